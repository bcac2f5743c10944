package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal object ElectricityConsumptionRepositoryDefinition : (Scope, ParametersHolder) -> ElectricityConsumptionRepository {

    /**
     * Ignores both the Koin scope and the holder, so resolution depends entirely on how the
     * Toothpick root scope is set up.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): ElectricityConsumptionRepository {

        // Taken from the Toothpick root scope so Koin shares the same instance
        return KTP.openRootScope().getInstance(ElectricityConsumptionRepository::class.java)
    }
}
