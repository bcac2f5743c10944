package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository
import com.zalvonex.edfdata.repository.gas.GasConsumptionRepository
import org.koin.core.component.get

/**
 * [GetDailyBiEnergyConsumptionItemsUseCase] as the Koin start-up module builds it, from the two
 * energies' repositories; the self-consumption repository and the merge use case are taken from
 * Koin.
 */
class GetDailyBiEnergyConsumptionItemsUseCaseImpl(
    electricityConsumptionRepository: ElectricityConsumptionRepository,
    gasConsumptionRepository: GasConsumptionRepository
) : GetDailyBiEnergyConsumptionItemsUseCase() {

    init {
        this.electricityConsumptionRepository = electricityConsumptionRepository
        this.gasConsumptionRepository = gasConsumptionRepository
        this.autoConsumptionRepository = get()
        this.mergeElectricityAndGasConsumptionsUseCase = get()
    }
}
