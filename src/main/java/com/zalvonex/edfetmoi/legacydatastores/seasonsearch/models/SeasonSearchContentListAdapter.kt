/*
 * SQLDelight column adapter that stores a SeasonSearchContentList as a JSON string using the
 * default Json instance. Decoding malformed text or unknown keys throws rather than returning
 * null.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import app.cash.sqldelight.ColumnAdapter
import kotlinx.serialization.json.Json

class SeasonSearchContentListAdapter : ColumnAdapter<SeasonSearchContentList, String> {
    override fun encode(value: SeasonSearchContentList) = Json.encodeToString(SeasonSearchContentList.serializer(), value)
    override fun decode(databaseValue: String) = Json.decodeFromString(SeasonSearchContentList.serializer(), databaseValue)
}
