/*
 * Koin definition that builds IsReleveTileVisibleUseCase from six use cases resolved from the Koin
 * scope. Two of them cover agreement state and meter communication, and three cover the energy mix
 * of the contract.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.IsGazparCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsLinkyCommunicatingUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.releve.IsReleveTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsReleveTileVisibleUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        // Each get throws if its type has no Koin definition, so the whole factory fails if any
        // one of the six is missing.
        val isTradeAgreementTerminatedUseCase = scope.get<IsTradeAgreementTerminatedUseCase>()
        val isGazparCommunicatingUseCase = scope.get<IsGazparCommunicatingUseCase>()
        val isLinkyCommunicatingUseCase = scope.get<IsLinkyCommunicatingUseCase>()
        val isBiEnergyUseCase = scope.get<IsBiEnergyUseCase>()
        val isElectricityOnlyUseCase = scope.get<IsElectricityOnlyUseCase>()
        val isGazOnlyUseCase = scope.get<IsGazOnlyUseCase>()

        // The six arguments are passed positionally in the same order they were resolved.
        // Reordering them here must be matched by the constructor's parameter list.
        return IsReleveTileVisibleUseCase(
            isTradeAgreementTerminatedUseCase,
            isGazparCommunicatingUseCase,
            isLinkyCommunicatingUseCase,
            isBiEnergyUseCase,
            isElectricityOnlyUseCase,
            isGazOnlyUseCase
        )
    }
}
