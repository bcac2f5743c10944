/*
 * Observing hands back a Flowable built from two database sources: monthly rows come through the
 * monthly datastore's own query method, while yearly rows are read straight from the yearly
 * table's generated queries and mapped on that store's IO dispatcher. Saving goes the other way:
 * it splits a mixed list by subtype into the two stores and then records it in the in-memory map.
 * The map is filled only by saving, so the compat getter returns nothing for a contract until a
 * save for that contract has run.
 */
package com.zalvonex.edfdata.repository.consumption.local

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyGas
import com.zalvonex.edfdata.database.YearlyGas
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.models.SqliteMonthlyGasConsumptions
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models.SqliteYearlyGasConsumptions

import io.reactivex.Flowable

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.rx2.asFlowable

/**
 * Merges stored monthly and yearly gas rows into one GlobalConsumptions list and keeps a
 * per-contract copy of the latest list saved.
 */
class GlobalGasConsumptionDataStore(private val monthlyGasConsumptionsDatastore: MonthlyGasConsumptionsDatastore,
                                    private val yearlyGasConsumptionsDatastore: YearlyGasConsumptionsDatastore
                                    ): IClearableDataStore {
    /**
     * In memory only. clearAll empties it along with the database tables.
     */
    private val globalConsumptionsByTradeAgreement = HashMap<String, List<GlobalConsumptions>>()

    /**
     * Both deleteAll calls remove rows for every contract, not just one, so any running
     * observation of either table sees its data gone.
     */
    override fun clearAll() {
        monthlyGasConsumptionsDatastore.database.monthlyGasConsumptionsQueries.deleteAll()
        yearlyGasConsumptionsDatastore.database.yearlyGasConsumptionsQueries.deleteAll()
        globalConsumptionsByTradeAgreement.clear()
    }
    fun observeGlobalGasConsumptions(
        beginDate: Date, endDate: Date, accordContractId: String
    ): Flowable<List<GlobalConsumptions>> {
        // asFlowable bridges the coroutine Flow into RxJava so the two sources can be combined
        // with Rx operators.
        val monthlyGasFlowable = monthlyGasConsumptionsDatastore
            .getConsumptionsForDates(accordContractId, beginDate, endDate)
            .asFlowable()
        val yearlyGasFlowable =
            yearlyGasConsumptionsDatastore.database.yearlyGasConsumptionsQueries
                .getYearlyConsumptionsForDates(accordContractId, beginDate, endDate)
                .asFlow()
                .mapToList(yearlyGasConsumptionsDatastore.ioDispatcher)
                .asFlowable()

        // combineLatest emits nothing until both sources have emitted once; after that a change on
        // either side is paired with the other's latest list. Monthly items always precede yearly
        // ones: 3 monthly rows and 1 yearly row give a 4-item list with the yearly item last.
        return Flowable.combineLatest(monthlyGasFlowable,
            yearlyGasFlowable, { monthly: List<SqliteMonthlyGasConsumptions>, yearly: List<SqliteYearlyGasConsumptions> ->
                val globalList = mutableListOf<GlobalConsumptions>()
                globalList.addAll(monthly.map { MonthlyGas(it) })
                globalList.addAll(yearly.map { YearlyGas(it) })
                globalList.toList()
            })
    }


    /**
     * Reads only the in-memory map, never the database, so it yields null after clearAll or when
     * no save for this contract has run.
     */
    @Deprecated("")
    fun getCompatGlobalConsumptions(
        accordContractId: String
    ): List<GlobalConsumptions>? = globalConsumptionsByTradeAgreement[accordContractId]

    /**
     * Items that are neither MonthlyGas nor YearlyGas reach neither table yet stay in the stored
     * list; accordContractId keys only that in-memory entry and is not passed to either database
     * save.
     */
    fun saveGlobalGasConsumptions(
        accordContractId: String,
        globalConsumptions: List<GlobalConsumptions>
    ) {

        val monthlyConsumptions = globalConsumptions.filterIsInstance<MonthlyGas>()
        monthlyGasConsumptionsDatastore.saveMonthlyGasConsumptions(monthlyConsumptions.map { it.consumptions })

        val yearlyConsumptions = globalConsumptions.filterIsInstance<YearlyGas>()
        yearlyGasConsumptionsDatastore.saveYearlyGasConsumptions(ArrayList(yearlyConsumptions.map { it.consumptions }))

        // Each save per contract replaces this entry with the latest list.
        globalConsumptionsByTradeAgreement[accordContractId] = globalConsumptions
    }

}
