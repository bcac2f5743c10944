/*
 * Supplies Koin with a new EnergyOffersRepository built with no constructor arguments; neither the
 * scope nor the parameters passed to invoke are read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnergyOffersRepositoryFactory: (Scope, ParametersHolder) -> EnergyOffersRepository {
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        EnergyOffersRepository()
}
