package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedBiEnergyWaitingViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedBiEnergyWaitingViewStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetNewsfeedBiEnergyWaitingViewStateUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * This takes both the gas and elec valve use cases, while the single-energy factories each
     * take only their own valve.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetNewsfeedBiEnergyWaitingViewStateUseCaseImpl(scope.get())
}
