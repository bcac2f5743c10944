/*
 * Keeps the device's gas consumptions by passing each call of the interface straight to the gas
 * data store, holding no state of its own.
 */
package com.zalvonex.edfdata.repository.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.local.GlobalGasConsumptionDataStore
import io.reactivex.Flowable
import java.util.Date

class MonthlyGasConsumptionsLocalRepositoryImpl(
    private val globalGasConsumptionDataStore: GlobalGasConsumptionDataStore
) : MonthlyGasConsumptionsLocalRepository {

    /**
     * The range and contract are passed unchanged, and the stream's updates come from the store.
     */
    override fun observeMonthlyGasConsumptions(beginDate: Date, endDate: Date, accordContractId: String): Flowable<List<GlobalConsumptions>> =
        globalGasConsumptionDataStore.observeGlobalGasConsumptions(beginDate, endDate, accordContractId)

    /**
     * The suppression covers the deprecation warning of the store's compat getter that this
     * forwards to.
     */
    @Suppress("DEPRECATION")
    override fun getCompatGlobalConsumptions(accordContractId: String): List<GlobalConsumptions>? =
        globalGasConsumptionDataStore.getCompatGlobalConsumptions(accordContractId)

    override fun saveMonthlyGasConsumptions(accordContractId: String, globalConsumptions: List<GlobalConsumptions>) =
        globalGasConsumptionDataStore.saveGlobalGasConsumptions(accordContractId, globalConsumptions)
}
