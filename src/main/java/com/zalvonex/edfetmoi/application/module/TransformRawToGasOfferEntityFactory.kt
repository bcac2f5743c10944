/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds
 * TransformRawToGasOfferEntityUseCaseImpl.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawToGasOfferEntityFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawToGasOfferEntityFactory = TransformRawToGasOfferEntityFactory()
    }
    
    /**
     * The constructor takes nothing, so this factory reads nothing from scope. A new mapper is
     * made on every call unless the registration caches it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return TransformRawToGasOfferEntityUseCaseImpl()
    }
}
