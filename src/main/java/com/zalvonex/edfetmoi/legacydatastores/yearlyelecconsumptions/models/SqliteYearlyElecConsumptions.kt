/*
 * Models one stored yearly electricity consumption row for a contract, in which every column
 * except the identifier may be null. The nested Adapter bundles the converters for the two date
 * columns and the consumption column.
 */
package com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.models

import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.common.models.ElecConsumptionAdapter
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import java.util.Date

data class SqliteYearlyElecConsumptions(
    val identifier: String,
    val beginDay: Date?,
    val endDay: Date?,
    val standingCharge: Long?,
    val totalCost: Long?,
    val elecConsumption: ElecConsumption?,
    val estimatedTotalCost: Long?,
    val accordContractId: String?,
) {
    class Adapter(
        val beginDayAdapter: DateAdapter,
        val endDayAdapter: DateAdapter,
        val elecConsumptionAdapter: ElecConsumptionAdapter
    )
}
