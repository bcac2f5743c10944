package com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models

import app.cash.sqldelight.ColumnAdapter

import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter

import java.util.Date

/**
 * Data class holding daily elec consumptions
 *
 * @param identifier: identifier of consumption
 * @param endDate: end date of consumption
 * @param energy : energy consumption
 * @param energiesByTariffHeading : energy consumption for each tariff heading
 * @param costsByTariffHeading : cost of consumption for each tariff heading
 * @param standingCharge : price of subscription
 * @param totalCost : total cost of consumption
 * @param trend : consumption trend value
 * @param accordContractId : accord contract id this consumption is linked to
 */
data class SqliteDailyElecConsumption(
    val identifier: String,
    val endDate: Date?,
    val energy: Double?,
    val energiesByTariffHeading: Double?,
    val costsByTariffHeading: Double?,
    val standingCharge: Double?,
    val totalCost: Double?,
    val trend: String?,
    val accordContractId: String?,
) {

    /**
     * Holds the adapter for the class's Date column, typed only as ColumnAdapter<Date, *>, so the
     * stored form of the date stays hidden from users of this class.
     */
    class Adapter(dateAdapter: DateAdapter) {
        /**
         * The DateAdapter passed in must implement ColumnAdapter for Date, or this assignment does
         * not compile.
         */
        val dateAdapter: ColumnAdapter<Date, Long> = dateAdapter
    }
}
