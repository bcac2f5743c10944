/*
 * Builds the energy offers fetch use case for Koin and wires it with two offer repositories and
 * the electricity and gas offer builders. The use case is created with no constructor arguments,
 * and each dependency is then assigned as a property, so all four must be resolved first.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildElecOffersWithAemAndAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildGasOffersWithAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.FetchEnergyOffersAemAromUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FetchEnergyOffersAemAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: FetchEnergyOffersAemAromFactory = FetchEnergyOffersAemAromFactory()
    }
    
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // All four lookups run before construction, so a missing Koin definition throws here and
        // no partly wired use case is returned.
        val param0 = scope.get<EnergyOffersRepository>()
        val param1 = scope.get<EnergyOfferAromRepository>()
        val param2 = scope.get<BuildElecOffersWithAemAndAromUseCase>()
        val param3 = scope.get<BuildGasOffersWithAromUseCase>()

        // The properties are set after the no-argument constructor returns, so code that runs
        // during construction cannot see them.
        return FetchEnergyOffersAemAromUseCase().apply {
            energyOffersRepository = param0
            energyOfferAromRepository = param1
            buildElecOffersUseCase = param2
            buildGasOffersUseCase = param3
        }
    }
}
