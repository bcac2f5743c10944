/*
 * Supplies a Koin-style definition that builds GetElectricityOffersFromRequestImpl and resolves
 * its one dependency from the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawAemToElectricityOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.remote.GetElectricityOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetElectricityOffersFromRequestImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetElectricityOffersFromRequestFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetElectricityOffersFromRequestFactory = GetElectricityOffersFromRequestFactory()
    }
    
    /**
     * The scope.get() type comes from the constructor parameter. The matching definition must be
     * reachable from the scope Koin passes in, or the lookup throws.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetElectricityOffersFromRequestImpl(scope.get())
    }
}
