/*
 * Describes one stored yearly gas consumption row, and the column adapters that map its non-text,
 * non-number fields to the stored column types.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.models

import app.cash.sqldelight.ColumnAdapter
import com.zalvonex.edfetmoi.legacydatastores.common.models.GasConsumption
import java.util.Date

data class SqliteYearlyGasConsumptions(
    val identifier: String,
    val year: Date?,
    val beginDay: Date?,
    val endDay: Date?,
    val standingCharge: Double?,
    val totalCost: Double?,
    val gasConsumption: GasConsumption?,
    val accordContractId: String?
) {
    /**
     * Three adapters map `Date` to and from `Long` columns. The fourth maps `GasConsumption` to
     * and from a `String` column.
     */
    class Adapter(
        val yearAdapter: ColumnAdapter<Date, Long>,
        val beginDayAdapter: ColumnAdapter<Date, Long>,
        val endDayAdapter: ColumnAdapter<Date, Long>,
        val gasConsumptionAdapter: ColumnAdapter<GasConsumption, String>
    )
}
