/*
 * Creates a TransformRawLoadCurveToLoadCurveROUseCase for Koin with constructor injection of
 * GetUniquePrimaryKeyIdUseCase, the same dependency that
 * AddMissingDayToLoadCurveListIfNeededUseCaseFactory assigns as a field.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.loadcurve.mapper.TransformRawLoadCurveToLoadCurveROUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawLoadCurveToLoadCurveROUseCaseFactory : (Scope, ParametersHolder) -> TransformRawLoadCurveToLoadCurveROUseCase {
    /**
     * The id source is resolved on every call with the default qualifier; whether both load-curve
     * use cases share one instance depends on how that type is registered.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): TransformRawLoadCurveToLoadCurveROUseCase = TransformRawLoadCurveToLoadCurveROUseCase(
		getUniquePrimaryKeyIdUseCase = _scope.get(GetUniquePrimaryKeyIdUseCase::class,null,null)
	)
    companion object {
        val instance = TransformRawLoadCurveToLoadCurveROUseCaseFactory()
    }
}
