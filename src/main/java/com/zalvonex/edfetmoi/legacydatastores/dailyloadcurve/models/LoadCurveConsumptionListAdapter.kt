/*
 * Lets SQLDelight keep a reading list in a text column by turning it into a JSON string and back.
 */
package com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.models

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

/**
 * Json Adapter
 */
class LoadCurveConsumptionListAdapter : ColumnAdapter<LoadCurveConsumptionList, String> {
    /**
     * The default Json leaves out fields that equal their defaults, so null optional readings are
     * not written.
     */
    override fun encode(value: LoadCurveConsumptionList): String {
        return Json.encodeToString(LoadCurveConsumptionList.serializer(), value)
    }

    /**
     * The default Json is strict, so malformed text or unknown keys throw a
     * SerializationException.
     */
    override fun decode(databaseValue: String): LoadCurveConsumptionList {
        return Json.decodeFromString(LoadCurveConsumptionList.serializer(), databaseValue)
    }
}
