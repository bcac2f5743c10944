/*
 * Supplies a Koin-style definition that builds GetOfferDetailFromAromRequestImpl from a single
 * dependency resolved in the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToTariffOffersAromEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetOfferDetailFromAromRequestFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetOfferDetailFromAromRequestFactory = GetOfferDetailFromAromRequestFactory()
    }
    
    /**
     * The dependency type is inferred from the constructor parameter. A new object is built on
     * each call, and a missing definition makes scope.get throw before construction.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetOfferDetailFromAromRequestImpl(scope.get())
    }
}
