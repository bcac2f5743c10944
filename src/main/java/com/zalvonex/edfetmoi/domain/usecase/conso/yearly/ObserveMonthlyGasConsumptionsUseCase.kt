package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import io.reactivex.Flowable
import java.util.Date

/**
 * Observes the stored monthly and yearly gas consumptions of a contract between two dates. The
 * DI factory sets the store after construction.
 */
open class ObserveMonthlyGasConsumptionsUseCase {
    lateinit var store: GlobalGasConsumptionDataStore

    fun execute(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<GlobalConsumptions>> =
        store.observeGlobalGasConsumptions(beginDate, endDate, accordContractId)
}
