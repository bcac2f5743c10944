/*
 * Koin definition that builds IsOptionTarifaireTileVisibleUseCase from the same three contract use
 * cases that the heures creuses factory uses, resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileVisibleUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsOptionTarifaireTileVisibleUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        // Resolution order has no effect on the result. The order used in the constructor call
        // below must match its parameters: bi-energy, gas-only, electricity contract.
        val isBiEnergyUseCase = scope.get<IsBiEnergyUseCase>()
        val isGazOnlyUseCase = scope.get<IsGazOnlyUseCase>()
        val getElectricityContractUseCase = scope.get<GetElectricityContractUseCase>()
        return IsOptionTarifaireTileVisibleUseCase(isBiEnergyUseCase, isGazOnlyUseCase, getElectricityContractUseCase)
    }
}
