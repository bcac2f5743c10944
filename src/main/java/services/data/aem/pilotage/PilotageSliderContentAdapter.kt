/*
 * Converts a list of pilotage slides to a JSON array string for a database column and back.
 */
package services.data.aem.pilotage

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PilotageSliderContentAdapter : ColumnAdapter<List<PilotageSliderContent>, String> {

    /**
     * An empty list encodes as "[]", which decode turns back into an empty list.
     */
    override fun encode(value: List<PilotageSliderContent>): String =
        Json.encodeToString(
            ListSerializer(PilotageSliderContent.serializer()),
            value
        )

    override fun decode(databaseValue: String): List<PilotageSliderContent> =
        Json.decodeFromString(
            ListSerializer(PilotageSliderContent.serializer()),
            databaseValue
        )
}
