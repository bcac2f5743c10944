package com.zalvonex.edfdata.repository.elec.local

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.context.GlobalContext
import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfdata.repository.datastore.deleteAllOrLog
import com.zalvonex.edfdata.repository.datastore.saveAllOrLog
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import com.vicpin.krealmextensions.queryAsFlowable

import io.reactivex.Flowable

import java.util.Date

import javax.inject.Singleton

/**
 * The daily electricity consumptions that the older electricity repository keeps in Realm, by
 * contract; rows come back sorted by their end date.
 */
@Singleton
class ElecConsumptionDataStore : IClearableDataStore {

    override fun clearAll() {
        clear()
    }

    /** Deletes every stored row, of every contract; failures are logged, not rethrown. */
    fun clear() {
        DailyElecConsumptionRO().deleteAllOrLog()
    }

    /** Every stored row of the contract, oldest day first. */
    fun observeAllDailyElectricityConsumptions(accordContractId: String): Flowable<List<DailyElecConsumptionRO>> =
        DailyElecConsumptionRO()
            .queryAsFlowable {
                equalTo(DailyElecConsumptionRO.ACCORD_CONTRACT_ID, accordContractId)
                sort(DailyElecConsumptionRO.END_DATE)
            }

    /** The rows of the contract whose end date lies between both dates, both included. */
    fun observeDailyElectricityConsumptions(
        beginDate: Date,
        endDate: Date,
        accordContractId: String
    ): Flowable<List<DailyElecConsumptionRO>> =
        DailyElecConsumptionRO()
            .queryAsFlowable {
                greaterThanOrEqualTo(DailyElecConsumptionRO.END_DATE, beginDate)
                lessThanOrEqualTo(DailyElecConsumptionRO.END_DATE, endDate)
                equalTo(DailyElecConsumptionRO.ACCORD_CONTRACT_ID, accordContractId)
                sort(DailyElecConsumptionRO.END_DATE)
            }

    /**
     * Saves (or updates, by identifier) the rows in one transaction; failures are logged. The news
     * feed reads its days from the legacy daily store: the rows are kept there too.
     */
    fun saveDailyElectricityConsumptions(consumptions: List<DailyElecConsumptionRO>) {
        consumptions.toMutableList().saveAllOrLog()
        GlobalContext.get().get<DailyElecConsumptionDatastore>().saveDailyElectricityConsumptions(
            ArrayList(consumptions.map { SqliteDailyElecConsumption(it.identifier, it.endDate, it.energy, null, null, null, it.totalCost, it.trend, it.accordContractId) })
        )
    }
}
