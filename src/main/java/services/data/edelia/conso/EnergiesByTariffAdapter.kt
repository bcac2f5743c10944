/*
 * Lets SQLDelight keep a list of per-tariff energy entries in one text column as a JSON array.
 * Both directions use the default `Json` configuration with the same list serializer.
 */
package services.data.edelia.conso

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class EnergiesByTariffAdapter : ColumnAdapter<List<EnergiesByTariffContent>, String> {
    /**
     * The default `Json` is strict, so malformed text, unknown keys or missing fields make
     * decoding throw rather than return a partial list.
     */
    override fun decode(databaseValue: String): List<EnergiesByTariffContent> {
        return Json.decodeFromString(
            ListSerializer(
                EnergiesByTariffContent.serializer()
            ), databaseValue
        )
    }

    override fun encode(value: List<EnergiesByTariffContent>): String =
        Json.encodeToString(
            ListSerializer(
                EnergiesByTariffContent.serializer()
            ), value
        )

}
