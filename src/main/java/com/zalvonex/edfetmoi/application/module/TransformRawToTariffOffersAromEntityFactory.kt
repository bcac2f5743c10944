/*
 * Supplies a Koin-style definition that builds TransformRawToTariffOffersAromEntityUseCaseImpl
 * from two dependencies resolved in the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawElecOptionAromUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawGasOptionAromUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToTariffOffersAromEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToTariffOffersAromEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawToTariffOffersAromEntityFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawToTariffOffersAromEntityFactory = TransformRawToTariffOffersAromEntityFactory()
    }
    
    /**
     * Both lookups take their types from the constructor parameters, in order. Each inferred type
     * needs a definition reachable from scope, or Koin throws when this factory runs, and a new
     * object is built on every call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return TransformRawToTariffOffersAromEntityUseCaseImpl(scope.get(), scope.get())
    }
}
