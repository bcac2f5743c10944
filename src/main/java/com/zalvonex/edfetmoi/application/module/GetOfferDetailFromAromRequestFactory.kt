package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToTariffOffersAromEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared, stateless callback that builds a new request object on each call.
 */
internal class GetOfferDetailFromAromRequestFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetOfferDetailFromAromRequestFactory = GetOfferDetailFromAromRequestFactory()
    }
    
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Resolved first, so a missing mapper binding makes get throw before construction.

        // Constructor injection: the mapper is fixed for the request's lifetime.
        return GetOfferDetailFromAromRequestImpl(scope.get())
    }
}
