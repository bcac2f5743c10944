/*
 * Koin definition that builds IsOptionTarifaireTileHeuresCreusesTypeUseCase from three
 * contract-type use cases resolved out of the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.dashboard.optiontarifaire.IsOptionTarifaireTileHeuresCreusesTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsOptionTarifaireTileHeuresCreusesTypeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, paramDescription: ParametersHolder): Any {
        // The dependencies are resolved into locals first and then passed positionally. The order
        // must match the constructor: bi-energy, gas-only, then electricity contract.
        val isBiEnergyUseCase = scope.get<IsBiEnergyUseCase>()
        val isGazOnlyUseCase = scope.get<IsGazOnlyUseCase>()
        val getElectricityContractUseCase = scope.get<GetElectricityContractUseCase>()
        return IsOptionTarifaireTileHeuresCreusesTypeUseCase(isBiEnergyUseCase, isGazOnlyUseCase, getElectricityContractUseCase)
    }
}
