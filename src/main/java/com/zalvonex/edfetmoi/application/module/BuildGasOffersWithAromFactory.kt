package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemGasUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildGasOffersWithAromUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless callback, shared through instance. Every call returns a new use case.
 */
internal class BuildGasOffersWithAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: BuildGasOffersWithAromFactory = BuildGasOffersWithAromFactory()
    }
    
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Resolved first; get throws when no binding exists.
        val param0 = scope.get<BuildEnergyOfferItemGasUseCase>()

        // The field is assigned before the object reaches callers.
        return BuildGasOffersWithAromUseCase().apply {
            buildEnergyOfferItemGasUseCase = param0
        }
    }
}
