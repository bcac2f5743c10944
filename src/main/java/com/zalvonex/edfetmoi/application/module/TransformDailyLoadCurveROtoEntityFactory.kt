/*
 * Supplies Koin with a new TransformDailyLoadCurveROtoEntityUseCase on each invocation, built with
 * its no-argument constructor and no lookups.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformDailyLoadCurveROtoEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyLoadCurveROtoEntityFactory : Function2<Scope, ParametersHolder, TransformDailyLoadCurveROtoEntityUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransformDailyLoadCurveROtoEntityUseCase =
        TransformDailyLoadCurveROtoEntityUseCase()

    companion object {
        // One shared factory object suffices because invoke stores nothing between calls.
        val instance: TransformDailyLoadCurveROtoEntityFactory = TransformDailyLoadCurveROtoEntityFactory()
    }
}
