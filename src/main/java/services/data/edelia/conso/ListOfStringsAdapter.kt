/*
 * Stores a list of strings in one text column as a comma-joined string and splits it back on read.
 */
package services.data.edelia.conso

import app.cash.sqldelight.ColumnAdapter

class ListOfStringsAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> {
        // An empty column decodes to an empty list instead of [""]. Because an empty list and a
        // list holding one empty string both encode to "", both come back as an empty list.
        return if (databaseValue.isNotEmpty()) {
            databaseValue.split(",")
        } else {
            emptyList()
        }

    }

    /**
     * Items that contain a comma are split into extra items when decoded.
     */
    override fun encode(value: List<String>): String {
        return value.joinToString(",")
    }
}
