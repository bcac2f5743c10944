/*
 * Converts an error list to and from a JSON string so SQLDelight can keep it in one text column.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

class AromErrorListAdapter : ColumnAdapter<AromErrorList, String> {

    override fun encode(value: AromErrorList) =
        Json.encodeToString(AromErrorList.serializer(), value)

    /**
     * Malformed or mismatched JSON makes decoding throw rather than return an empty list.
     */
    override fun decode(databaseValue: String) =
        Json.decodeFromString(AromErrorList.serializer(), databaseValue)

}
