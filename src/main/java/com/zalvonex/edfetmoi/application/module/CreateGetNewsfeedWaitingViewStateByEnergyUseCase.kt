package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedWaitingViewStateByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedWaitingViewStateByEnergyUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetNewsfeedWaitingViewStateByEnergyUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetNewsfeedWaitingViewStateByEnergyUseCaseImpl(scope.get(), scope.get(), scope.get())
}
