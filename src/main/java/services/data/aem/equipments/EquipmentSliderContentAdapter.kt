/*
 * Turns a list of slide entries into one JSON array string for a SQLDelight column, and parses
 * that string back into the list on read.
 */
package services.data.aem.equipments

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class EquipmentSliderContentAdapter : ColumnAdapter<List<EquipmentSliderContent>, String> {
    override fun encode(value: List<EquipmentSliderContent>): String {
        return Json.encodeToString(ListSerializer(EquipmentSliderContent.serializer()), value)
    }

    override fun decode(databaseValue: String): List<EquipmentSliderContent> {
        // Throws a serialization exception if the stored text is not a JSON array of objects with
        // all four fields, because none of them has a default.
        return Json.decodeFromString(ListSerializer(EquipmentSliderContent.serializer()), databaseValue)
    }
}
