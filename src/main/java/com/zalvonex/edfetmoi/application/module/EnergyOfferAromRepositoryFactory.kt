/*
 * Builds an EnergyOfferAromRepository for Koin by resolving its two request dependencies from the
 * given scope; the ParametersHolder argument is never read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnergyOfferAromRepositoryFactory: (Scope, ParametersHolder) -> EnergyOfferAromRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        EnergyOfferAromRepository(
            getOfferDetailFromAromRequest = scope.get(),
            getOfferDetailByIdFromAromRequest = scope.get()
        )
}
