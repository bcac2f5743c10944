/*
 * Builds GetLoadCurveMapForSelectedDateUseCase for Koin, resolving its
 * TransformDailyLoadCurveROtoEntityUseCase dependency from the scope and setting it as a property
 * after construction.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetLoadCurveMapForSelectedDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformDailyLoadCurveROtoEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoadCurveMapForSelectedDateFactory : Function2<Scope, ParametersHolder, GetLoadCurveMapForSelectedDateUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetLoadCurveMapForSelectedDateUseCase {
        // Resolved ahead of construction, so a missing definition fails before an instance exists;
        // whether a new or shared transformer comes back depends on how Koin declares that type.
        val transformDailyLoadCurveROtoEntityUseCase =
            scope.get<TransformDailyLoadCurveROtoEntityUseCase>(clazz = TransformDailyLoadCurveROtoEntityUseCase::class)

        return GetLoadCurveMapForSelectedDateUseCase().apply {
            this.transformDailyLoadCurveROtoEntityUseCase = transformDailyLoadCurveROtoEntityUseCase
        }
    }

    companion object {
        val instance: LoadCurveMapForSelectedDateFactory = LoadCurveMapForSelectedDateFactory()
    }
}
