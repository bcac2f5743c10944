/*
 * Supplies Koin with a DailyElectricityAutoConsumptionsRepository fetched from Toothpick's root
 * scope. The Koin scope and parameters passed in are ignored, so each call returns whatever
 * Toothpick yields for that class.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal object DailyElectricityAutoConsumptionsRepositoryDefinition : (Scope, ParametersHolder) -> DailyElectricityAutoConsumptionsRepository {

    override fun invoke(scope: Scope, holder: ParametersHolder): DailyElectricityAutoConsumptionsRepository {

        // Taken from the Toothpick root scope so Koin shares the same instance
        return KTP.openRootScope().getInstance(DailyElectricityAutoConsumptionsRepository::class.java)
    }
}
