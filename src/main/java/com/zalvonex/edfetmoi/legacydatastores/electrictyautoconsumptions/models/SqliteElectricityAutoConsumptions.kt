/*
 * Row model for one electricity auto-consumption entry. Its Adapter holds the Date-to-Long
 * conversion for the day column.
 */
package com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

data class SqliteElectricityAutoConsumptions(
    val identifier: String,
    val day: Date?,
    val value_: Double,
    val accordContractId: String?
) {
    class Adapter(
        val dayAdapter: ColumnAdapter<Date, Long>,
    )
}
