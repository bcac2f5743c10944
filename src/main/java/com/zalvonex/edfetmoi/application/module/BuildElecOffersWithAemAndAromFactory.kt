/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds the
 * electricity offers use case, with one stateless shared instance to register.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildElecOffersWithAemAndAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildElecOffersWithAemAndAromUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemElecUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildElecOffersWithAemAndAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: BuildElecOffersWithAemAndAromFactory = BuildElecOffersWithAemAndAromFactory()
    }
    
    /**
     * Builds a new object on every call. Each scope.get() takes its type from the matching
     * constructor parameter, so changing that constructor changes these three lookups with no edit
     * here.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildElecOffersWithAemAndAromUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
