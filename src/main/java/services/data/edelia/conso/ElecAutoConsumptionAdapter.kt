/*
 * A SQLDelight column adapter that stores one cost-and-energy value as a JSON object in a text
 * column.
 */
package services.data.edelia.conso

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ElecAutoConsumptionAdapter : ColumnAdapter<ElecAutoConsumptionContent, String> {
    /**
     * Uses the default Json configuration, so unknown keys or a missing field throw instead of
     * decoding.
     */
    override fun decode(databaseValue: String): ElecAutoConsumptionContent =
        Json.decodeFromString(databaseValue)

    override fun encode(value: ElecAutoConsumptionContent): String =
        Json.encodeToString(value)
}
