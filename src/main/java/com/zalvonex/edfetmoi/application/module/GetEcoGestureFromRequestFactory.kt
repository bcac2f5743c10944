package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCase
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetEcoGestureFromRequestFactory : (Scope, ParametersHolder) -> GetEcoGestureFromRequest {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetEcoGestureFromRequest {
        // Second link of the eco-gesture chain: depends on the transform use case, which itself
        // needs GetCmsBaseUrlUseCase, so both must be resolvable.
        return GetEcoGestureFromRequestImpl(scope.get())
    }

    companion object {
        val instance: GetEcoGestureFromRequestFactory = GetEcoGestureFromRequestFactory()
    }
}
