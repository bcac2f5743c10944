package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedWaitingViewStateByEnergyUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetNewsfeedWaitingViewStateByEnergyUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetNewsfeedWaitingViewStateByEnergyUseCase()
        .apply {
            // This depends on the elec, gas and bi-energy factories, and each property is filled
            // by its declared type.
            elecWaitingViewStateUseCase = scope.get()
            gasWaitingViewStateUseCase = scope.get()
            biEnergyWaitingViewStateUseCase = scope.get()
        }
}
