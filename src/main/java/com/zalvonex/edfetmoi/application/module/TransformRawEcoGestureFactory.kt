package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCase
import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawEcoGestureFactory : (Scope, ParametersHolder) -> TransformRawEcoGestureToEcoGesturesEntityUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawEcoGestureToEcoGesturesEntityUseCase {
        // Needs a GetCmsBaseUrlUseCase definition in scope; Koin looks it up only when this
        // factory runs, and throws then if none is registered.
        return TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl()
    }

    companion object {
        val instance: TransformRawEcoGestureFactory = TransformRawEcoGestureFactory()
    }

}
