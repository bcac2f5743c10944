package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedBiEnergyWaitingViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedBiEnergyWaitingViewStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetNewsfeedBiEnergyWaitingViewStateUseCase : Function2<Scope, ParametersHolder, Any> {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetNewsfeedBiEnergyWaitingViewStateUseCaseImpl(scope.get())
}
