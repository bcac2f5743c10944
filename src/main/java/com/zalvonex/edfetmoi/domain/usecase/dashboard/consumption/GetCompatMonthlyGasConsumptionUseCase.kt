package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore

/**
 * The stored monthly gas consumptions of a contract in their legacy form (the global consumption
 * rows), as the dashboard's monthly gas builder reads them. The DI factory sets the store.
 */
open class GetCompatMonthlyGasConsumptionUseCase {

    lateinit var globalGasConsumptionDataStore: GlobalGasConsumptionDataStore

    /** The store the rows are read from. */
    val repository: GlobalGasConsumptionDataStore
        get() = globalGasConsumptionDataStore

    @Suppress("DEPRECATION")
    fun execute(accordContractId: String): List<GlobalConsumptions>? =
        repository.getCompatGlobalConsumptions(accordContractId)
}

/** [GetCompatMonthlyGasConsumptionUseCase] as the Koin start-up module builds it. */
class GetCompatMonthlyGasConsumptionUseCaseImpl(
    globalGasConsumptionDataStore: GlobalGasConsumptionDataStore
) : GetCompatMonthlyGasConsumptionUseCase() {

    init {
        this.globalGasConsumptionDataStore = globalGasConsumptionDataStore
    }
}
