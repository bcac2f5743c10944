/*
 * Stores a list of cost-by-tariff entries as JSON text in a single column, through a SQLDelight
 * column adapter.
 */
package services.data.edelia.conso

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CostByTariffAdapter : ColumnAdapter<List<CostByTariffContent>, String> {
    /**
     * Uses the default Json configuration, so malformed text or unknown keys throw a
     * SerializationException.
     */
    override fun decode(databaseValue: String): List<CostByTariffContent> =
        Json.decodeFromString(databaseValue)

    override fun encode(value: List<CostByTariffContent>): String = Json.encodeToString(value)
}
