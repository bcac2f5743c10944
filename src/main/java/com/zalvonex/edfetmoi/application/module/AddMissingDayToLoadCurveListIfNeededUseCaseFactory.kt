/*
 * Creates an AddMissingDayToLoadCurveListIfNeededUseCase for Koin: the object is built with no
 * arguments, and its GetUniquePrimaryKeyIdUseCase field is filled from the scope before it is
 * returned.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.AddMissingDayToLoadCurveListIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddMissingDayToLoadCurveListIfNeededUseCaseFactory : (Scope, ParametersHolder) -> AddMissingDayToLoadCurveListIfNeededUseCase {
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): AddMissingDayToLoadCurveListIfNeededUseCase {
        val result : AddMissingDayToLoadCurveListIfNeededUseCase = AddMissingDayToLoadCurveListIfNeededUseCase()
        // A null qualifier and null parameters ask Koin for the default definition of this class;
        // if none is registered, get throws.
        result.getUniquePrimaryKeyIdUseCase = _scope.get(GetUniquePrimaryKeyIdUseCase::class,null,null)
        return result
    }
    companion object {
        val instance = AddMissingDayToLoadCurveListIfNeededUseCaseFactory()
    }
}
