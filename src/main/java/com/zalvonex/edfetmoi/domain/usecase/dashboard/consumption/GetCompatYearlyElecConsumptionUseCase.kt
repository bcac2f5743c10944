package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore

/**
 * The stored electricity consumptions of a contract in their legacy form (the global consumption
 * rows), as the yearly builder reads them. The DI factory sets the store.
 */
open class GetCompatYearlyElecConsumptionUseCase {

    lateinit var globalConsumptionDataStore: GlobalConsumptionDataStore

    /** The store the rows are read from. */
    val repository: GlobalConsumptionDataStore
        get() = globalConsumptionDataStore

    @Suppress("DEPRECATION")
    fun execute(accordContractId: String): List<GlobalConsumptions>? =
        repository.getCompatGlobalConsumptions(accordContractId)
}

/** [GetCompatYearlyElecConsumptionUseCase] as the Koin start-up module builds it. */
class GetCompatYearlyElecConsumptionUseCaseImpl(
    globalConsumptionDataStore: GlobalConsumptionDataStore
) : GetCompatYearlyElecConsumptionUseCase() {

    init {
        this.globalConsumptionDataStore = globalConsumptionDataStore
    }
}
