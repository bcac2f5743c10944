package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.contract.ElectricityContractRepository

import javax.inject.Inject

/**
 * Gives the euro graph the repository of the electricity supply-contract changes, as
 * GetGasSupplyContractChangesUseCase does for gas.
 */
class GetElecSupplyContractChangesUseCase {

    @Inject
    lateinit var electricitySupplyContractRepository: ElectricityContractRepository
}
