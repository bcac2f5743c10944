/*
 * Turns a list of article entries into one JSON array string for a SQLDelight column, and parses
 * that string back into the list on read.
 */
package services.data.aem.equipments

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class EquipmentArticleContentAdapter :
    ColumnAdapter<List<EquipmentArticleContent>, String> {
    override fun encode(value: List<EquipmentArticleContent>): String {
        return Json.encodeToString(ListSerializer(EquipmentArticleContent.serializer()), value)
    }

    override fun decode(databaseValue: String): List<EquipmentArticleContent> {
        // Throws a serialization exception if the stored text is not a JSON array of objects with
        // all five fields, because none of them has a default.
        return Json.decodeFromString(ListSerializer(EquipmentArticleContent.serializer()), databaseValue)
    }
}
