package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.GetPostConsentMessageUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetPostConsentMessageUseCase : Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetPostConsentMessageUseCaseImpl()
}
