package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedElecWaitingViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.GetNewsfeedElecWaitingViewStateUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition
internal class CreateGetNewsfeedElecWaitingViewStateUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each named argument is resolved by its declared parameter type, and a missing definition
     * fails the whole construction.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) = GetNewsfeedElecWaitingViewStateUseCaseImpl(scope.get())
}
