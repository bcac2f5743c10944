package com.zalvonex.edfdata.repository.configuration.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.configuration.remote.model.RawConfigItems

/**
 * Turns the CMS configuration list into its numeric values by key (CONF_*); a text value counts
 * when it reads as a number (e.g. an hour "17").
 */
class TransformRawToConfigurationQueriesUseCase {

    fun execute(raw: RawConfigItems): Map<String, Double> {
        val values = HashMap<String, Double>()
        raw.contents.orEmpty().mapNotNull { it?.rawDataConfiguration }.forEach { data ->
            Gson().toJsonTree(data).asJsonObject.entrySet().forEach { (key, value) ->
                if (value.isJsonPrimitive) {
                    value.asString.replace(',', '.').toDoubleOrNull()?.let { values[key] = it }
                }
            }
        }
        return values
    }
}
