/*
 * Stores a GasConsumption in a SQLDelight text column as JSON and reads it back.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

class GasConsumptionAdapter : ColumnAdapter<GasConsumption, String> {
    /**
     * The default Json leaves out properties equal to their defaults, so null measurements are not
     * written.
     */
    override fun encode(value: GasConsumption) = Json.encodeToString(GasConsumption.serializer(), value)

    override fun decode(databaseValue: String) = Json.decodeFromString(GasConsumption.serializer(), databaseValue)

}
