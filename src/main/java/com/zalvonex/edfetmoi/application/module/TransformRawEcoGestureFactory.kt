/*
 * Koin definition that creates TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl with no
 * dependencies and exposes it under its use-case interface.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCase
import com.zalvonex.edfdata.repository.consumebetter.mapper.TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawEcoGestureFactory : (Scope, ParametersHolder) -> TransformRawEcoGestureToEcoGesturesEntityUseCase {

    /**
     * Each call returns a new instance without touching the scope, so it resolves even when no
     * other definitions are present.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformRawEcoGestureToEcoGesturesEntityUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl()
    }

    companion object {
        /**
         * The factory has no fields, so reusing this one object carries no state between calls.
         */
        val instance: TransformRawEcoGestureFactory = TransformRawEcoGestureFactory()
    }

}
