/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds the gas
 * offers use case; the shared instance holds no state.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildEnergyOfferItemGasUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildGasOffersWithAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.BuildGasOffersWithAromUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildGasOffersWithAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: BuildGasOffersWithAromFactory = BuildGasOffersWithAromFactory()
    }
    
    /**
     * A new use case is created on each call. Its three dependencies are resolved from scope by
     * the types Kotlin infers for each constructor argument.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildGasOffersWithAromUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
