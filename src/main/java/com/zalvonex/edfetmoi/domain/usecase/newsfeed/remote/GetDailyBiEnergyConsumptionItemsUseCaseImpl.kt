package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository
import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository
import com.zalvonex.edfdata.repository.gas.GasConsumptionRepository
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.MergeElectricityAndGasConsumptionsUseCase

/**
 * [GetDailyBiEnergyConsumptionItemsUseCase] as the Koin start-up module builds it, from the
 * electricity and self-consumption repositories (Koin singles). The gas repository reads through
 * Koin itself and the merge rules hold no state, so both are made here.
 */
class GetDailyBiEnergyConsumptionItemsUseCaseImpl(
    electricityConsumptionRepository: ElectricityConsumptionRepository,
    autoConsumptionRepository: DailyElectricityAutoConsumptionsRepository,
) : GetDailyBiEnergyConsumptionItemsUseCase() {

    init {
        this.electricityConsumptionRepository = electricityConsumptionRepository
        this.autoConsumptionRepository = autoConsumptionRepository
        this.gasConsumptionRepository = GasConsumptionRepository()
        this.mergeElectricityAndGasConsumptionsUseCase = MergeElectricityAndGasConsumptionsUseCase()
    }
}
