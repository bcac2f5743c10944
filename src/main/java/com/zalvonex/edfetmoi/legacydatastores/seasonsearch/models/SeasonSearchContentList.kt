/*
 * Serializable wrapper for the entry list, stored as one JSON column.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import kotlinx.serialization.Serializable

@Serializable
class SeasonSearchContentList(
    val seasonSearchContents: List<SeasonSearchContent>,
)
