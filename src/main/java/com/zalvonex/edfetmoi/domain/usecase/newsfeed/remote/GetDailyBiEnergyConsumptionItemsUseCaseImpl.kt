package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository
import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository
import com.zalvonex.edfdata.repository.gas.GasConsumptionRepository
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.MergeElectricityAndGasConsumptionsUseCase
import toothpick.ktp.KTP

/**
 * [GetDailyBiEnergyConsumptionItemsUseCase] as the Koin start-up module builds it, from the
 * electricity and self-consumption repositories (Koin singles). The gas repository is the
 * Toothpick root scope's singleton (its requests injected); the merge rules hold no state.
 */
class GetDailyBiEnergyConsumptionItemsUseCaseImpl(
    electricityConsumptionRepository: ElectricityConsumptionRepository,
    autoConsumptionRepository: DailyElectricityAutoConsumptionsRepository,
) : GetDailyBiEnergyConsumptionItemsUseCase() {

    init {
        this.electricityConsumptionRepository = electricityConsumptionRepository
        this.autoConsumptionRepository = autoConsumptionRepository
        this.gasConsumptionRepository = KTP.openRootScope().getInstance(GasConsumptionRepository::class.java)
        this.mergeElectricityAndGasConsumptionsUseCase = MergeElectricityAndGasConsumptionsUseCase()
    }
}
