package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalConsumptionDataStore

/**
 * The stored monthly electricity consumptions of a contract in their legacy form (the global
 * consumption rows), as the dashboard's monthly builder reads them. The DI factory sets the store.
 */
open class GetCompatMonthlyElecConsumptionUseCase {

    lateinit var globalConsumptionDataStore: GlobalConsumptionDataStore

    /** The store the rows are read from. */
    val repository: GlobalConsumptionDataStore
        get() = globalConsumptionDataStore

    @Suppress("DEPRECATION")
    fun execute(accordContractId: String): List<GlobalConsumptions>? =
        repository.getCompatGlobalConsumptions(accordContractId)
}

/** [GetCompatMonthlyElecConsumptionUseCase] as the Koin start-up module builds it. */
class GetCompatMonthlyElecConsumptionUseCaseImpl(
    globalConsumptionDataStore: GlobalConsumptionDataStore
) : GetCompatMonthlyElecConsumptionUseCase() {

    init {
        this.globalConsumptionDataStore = globalConsumptionDataStore
    }
}
