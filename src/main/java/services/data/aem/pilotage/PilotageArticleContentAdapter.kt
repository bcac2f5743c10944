/*
 * SQLDelight column adapter that stores a list of pilotage articles as one JSON string and parses
 * it back.
 */
package services.data.aem.pilotage

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class PilotageArticleContentAdapter :
    ColumnAdapter<List<PilotageArticleContent>, String> {

    override fun encode(value: List<PilotageArticleContent>): String =
        Json.encodeToString(
            ListSerializer(PilotageArticleContent.serializer()),
            value
        )

    /**
     * Uses the default Json configuration, so malformed text or unknown keys make decoding throw.
     */
    override fun decode(databaseValue: String): List<PilotageArticleContent> =
        Json.decodeFromString(
            ListSerializer(PilotageArticleContent.serializer()),
            databaseValue
        )
}
