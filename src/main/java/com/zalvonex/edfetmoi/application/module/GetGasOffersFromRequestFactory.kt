/*
 * Supplies a Koin-style definition that builds GetGasOffersFromRequestImpl from a single
 * dependency resolved in the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGasOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGasOffersFromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetGasOffersFromRequestFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetGasOffersFromRequestFactory = GetGasOffersFromRequestFactory()
    }
    
    /**
     * Every call builds a new request object. The lookup throws if the type inferred from the
     * constructor has no definition reachable from scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetGasOffersFromRequestImpl(scope.get())
    }
}
