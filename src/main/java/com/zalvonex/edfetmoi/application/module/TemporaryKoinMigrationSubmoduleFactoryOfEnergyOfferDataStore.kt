/*
 * Provides a Koin definition function that constructs an EnergyOfferDataStore with no
 * dependencies.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.local.EnergyOfferDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds an [EnergyOfferDataStore].
 */
class TemporaryKoinMigrationSubmoduleFactoryOfEnergyOfferDataStore : Function2<Scope, ParametersHolder, EnergyOfferDataStore> {
    /**
     * Each invocation creates a new store object, and the scope and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnergyOfferDataStore = EnergyOfferDataStore(
    )
}
