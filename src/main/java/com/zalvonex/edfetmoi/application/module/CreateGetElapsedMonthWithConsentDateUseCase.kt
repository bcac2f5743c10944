package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetElapsedMonthWithConsentDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetElapsedMonthWithConsentDateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetElapsedMonthWithConsentDateUseCase : Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetElapsedMonthWithConsentDateUseCaseImpl()
}
