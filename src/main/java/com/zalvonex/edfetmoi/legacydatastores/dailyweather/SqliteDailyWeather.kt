package com.zalvonex.edfetmoi.legacydatastores.dailyweather

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

/**
 * Weather of one day, stored in the legacy database.
 *
 * @property accordContractId Id of the associated contract
 * @property temperature The temperature of the day
 * @property imageName Name of the represented image
 */
data class SqliteDailyWeather(
    val identifier: String,
    val date: Date?,
    val temperature: Long?,
    val imageName: String?,
    val accordContractId: String?,
) {
    /**
     * Converts Date to and from the Long in the date column on both reads and writes.
     */
    class Adapter(
        val date: ColumnAdapter<Date, Long>,
    )
}
