/*
 * Holds one stored row of daily gas consumption for a contract, with nullable measured, cost and
 * trend values and a required estimate flag. Its nested Adapter takes a DateAdapter and exposes it
 * as the Date-to-Long column adapter.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models

import app.cash.sqldelight.ColumnAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteDailyGasConsumption(
        val identifier: String,
        val endDate: Date?,
        val source: String?,
        val energy: Double?,
        val cubicMeterEnergy: Double?,
        val conversionFactor: Double?,
        val energyCost: Double?,
        val standingCharge: Double?,
        val trend: String?,
        val isEstimated: Boolean,
        val accordContractId: String?
) {
    class Adapter(
            val endDateAdapter: DateAdapter
    ) {
        /**
         * Points to the same object as endDateAdapter, typed as ColumnAdapter<Date, Long>; this
         * compiles only because DateAdapter is such an adapter.
         */
        val dateAdapter: ColumnAdapter<Date, Long> = endDateAdapter
    }
}
