/*
 * Builds GetLoadCurveConsentStateUseCase for Koin through constructor injection, resolving three
 * collaborators from the calling scope. IsValidConsentForLoadCurveUseCase comes from its own
 * definition, which in turn pulls ShouldDisplayWaitingScreenLoadCurveUseCase from Toothpick, so
 * resolving this type reaches into both containers.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsValidConsentForLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetLoadCurveConsentStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLoadCurveConsentStateUseCaseDefinition : Function2<Scope, ParametersHolder, GetLoadCurveConsentStateUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetLoadCurveConsentStateUseCase {
        // The arguments are positional and must follow the constructor order: selected trade
        // agreement, consent, then validity check. If any of the three is unresolvable, Koin
        // throws before construction.
        return GetLoadCurveConsentStateUseCase(scope.get<GetSelectedTradeAgreementEntityUseCaseRx>(), scope.get<GetConsentUseCase>(), scope.get<IsValidConsentForLoadCurveUseCase>())
    }

    companion object {
        @JvmField val definition = GetLoadCurveConsentStateUseCaseDefinition()
    }
}
