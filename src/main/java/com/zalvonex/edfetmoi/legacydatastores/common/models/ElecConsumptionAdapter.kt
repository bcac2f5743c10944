/*
 * Stores an ElecConsumption in a SQLDelight text column as JSON and reads it back.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

class ElecConsumptionAdapter : ColumnAdapter<ElecConsumption, String> {
    override fun encode(value: ElecConsumption) = Json.encodeToString(ElecConsumption.serializer(), value)

    /**
     * The default Json rejects unknown keys, so text with extra or malformed fields throws.
     */
    override fun decode(databaseValue: String) = Json.decodeFromString(ElecConsumption.serializer(), databaseValue)

}
