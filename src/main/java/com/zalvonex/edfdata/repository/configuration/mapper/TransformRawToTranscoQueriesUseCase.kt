package com.zalvonex.edfdata.repository.configuration.mapper

import com.google.gson.JsonParser
import com.zalvonex.edfdata.repository.configuration.remote.model.RawTranscoItems

/**
 * Turns the CMS transcoding document into its tables by key (Transco_*): each entry's "transco"
 * text is a JSON object of tables, and each table is kept as its own JSON text. A later entry's
 * table wins over an earlier one's; an entry whose text is not a JSON object is skipped.
 */
class TransformRawToTranscoQueriesUseCase {

    fun execute(raw: RawTranscoItems): Map<String, String> {
        val tables = HashMap<String, String>()
        raw.contents.orEmpty().mapNotNull { it?.rawTranscoDataConfiguration?.transco }.forEach { text ->
            val document = try {
                JsonParser.parseString(text)
            } catch (e: Exception) {
                null
            }
            if (document != null && document.isJsonObject) {
                document.asJsonObject.entrySet().forEach { (key, table) -> tables[key] = table.toString() }
            }
        }
        return tables
    }
}
