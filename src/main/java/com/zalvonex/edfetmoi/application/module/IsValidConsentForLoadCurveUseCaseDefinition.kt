/*
 * Builds IsValidConsentForLoadCurveUseCase for Koin through constructor injection. Its single
 * dependency, ShouldDisplayWaitingScreenLoadCurveUseCase, is defined to come from Toothpick, so
 * this Koin type depends on that container.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsValidConsentForLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.ShouldDisplayWaitingScreenLoadCurveUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsValidConsentForLoadCurveUseCaseDefinition : Function2<Scope, ParametersHolder, IsValidConsentForLoadCurveUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsValidConsentForLoadCurveUseCase {
        // The parameters holder is ignored. If the Toothpick-backed definition fails, this lookup
        // fails as well.
        return IsValidConsentForLoadCurveUseCase(scope.get<ShouldDisplayWaitingScreenLoadCurveUseCase>())
    }

    companion object {
        @JvmField val definition = IsValidConsentForLoadCurveUseCaseDefinition()
    }
}
