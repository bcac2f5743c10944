/*
 * Converts ElecConsumptionContent to and from JSON text with the default Json configuration, so
 * SQLDelight can store that nested value in one string column.
 */
package services.data.edelia.conso

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

class ElecConsumptionAdapter : ColumnAdapter<ElecConsumptionContent, String> {
    override fun encode(value: ElecConsumptionContent): String = Json.encodeToString(ElecConsumptionContent.serializer(), value)
    override fun decode(databaseValue: String): ElecConsumptionContent = Json.decodeFromString(ElecConsumptionContent.serializer(), databaseValue)
}
