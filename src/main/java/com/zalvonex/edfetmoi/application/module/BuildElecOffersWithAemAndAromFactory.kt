package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildElecOffersWithAemAndAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildElecOffersWithAemAndAromUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemElecUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless callback, shared through instance. Every call returns a new use case.
 */
internal class BuildElecOffersWithAemAndAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: BuildElecOffersWithAemAndAromFactory = BuildElecOffersWithAemAndAromFactory()
    }
    
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Resolved first, so a missing binding fails before construction.

        // The dependency is assigned inside apply, before Koin hands the object out.
        return BuildElecOffersWithAemAndAromUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
