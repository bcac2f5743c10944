package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.contract.GasContractRepository

import javax.inject.Inject

/**
 * Gives the euro graph the repository of the gas supply-contract changes (the changes of offer or
 * price in a window of months, GasContractRepository.observeGasSupplyContractChanges).
 */
class GetGasSupplyContractChangesUseCase {

    @Inject
    lateinit var gasSupplyContractRepository: GasContractRepository
}
