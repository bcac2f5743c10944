package com.zalvonex.edfdata.repository.consumption.local

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.database.MonthlyElec
import com.zalvonex.edfdata.database.YearlyElec
import com.zalvonex.edfetmoi.legacydatastores.smartmonthlyelecconsumtions.SmartElecConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.YearlyElecConsumptionsDatastore
import java.util.HashMap

/**
 * The electricity counterpart of GlobalGasConsumptionDataStore: smart monthly and yearly rows go
 * to their own tables, and a per-contract copy of the latest saved list is kept in memory for the
 * compat readers.
 */
class GlobalConsumptionDataStore(
    private val smartConsumptionDatastore: SmartElecConsumptionsDatastore,
    private val yearlyConsumptionDatastore: YearlyElecConsumptionsDatastore
) {
    private val globalConsumptionsByTradeAgreement = HashMap<String, List<GlobalConsumptions>>()

    @Deprecated("")
    fun getCompatGlobalConsumptions(accordContractId: String): List<GlobalConsumptions>? =
        globalConsumptionsByTradeAgreement[accordContractId]

    fun saveGlobalConsumptions(accordContractId: String, globalConsumptions: List<GlobalConsumptions>) {
        smartConsumptionDatastore.save(globalConsumptions.filterIsInstance<MonthlyElec>().map { it.consumptions })
        yearlyConsumptionDatastore.save(ArrayList(globalConsumptions.filterIsInstance<YearlyElec>().map { it.consumptions }))
        // Each save per contract replaces this entry with the latest list, as for gas.
        globalConsumptionsByTradeAgreement[accordContractId] = globalConsumptions
    }

    /** Forgets the in-memory copies (at a sign-out, with the tables). */
    fun clearAll() = globalConsumptionsByTradeAgreement.clear()
}
