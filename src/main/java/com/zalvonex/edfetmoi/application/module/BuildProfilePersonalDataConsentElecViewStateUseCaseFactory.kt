/*
 * Builds a BuildProfilePersonalDataConsentElecViewStateUseCase for Koin by constructing it bare
 * and then assigning three collaborators from the scope: a ShouldShowElecConsentProfileUseCase and
 * the Linky load-curve and daily consent getters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyLoadCurveConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfilePersonalDataConsentElecViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.ShouldShowElecConsentProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildProfilePersonalDataConsentElecViewStateUseCaseFactory : (Scope, ParametersHolder) -> BuildProfilePersonalDataConsentElecViewStateUseCase {
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): BuildProfilePersonalDataConsentElecViewStateUseCase {
        // Construction takes no arguments, and the three assignments below finish the object
        // before it leaves invoke.
        val result : BuildProfilePersonalDataConsentElecViewStateUseCase = BuildProfilePersonalDataConsentElecViewStateUseCase()
        // Each lookup asks for the default, unqualified definition and throws a Koin exception if
        // that class is not registered in the scope.
        result.shouldShowElecConsentProfileUseCase = _scope.get(ShouldShowElecConsentProfileUseCase::class,null,null)
        result.getLinkyLoadCurveConsentUseCase = _scope.get(GetLinkyLoadCurveConsentUseCase::class,null,null)
        result.getLinkyDailyConsentUseCase = _scope.get(GetLinkyDailyConsentUseCase::class,null,null)
        return result
    }
    companion object {
        val instance = BuildProfilePersonalDataConsentElecViewStateUseCaseFactory()
    }
}
