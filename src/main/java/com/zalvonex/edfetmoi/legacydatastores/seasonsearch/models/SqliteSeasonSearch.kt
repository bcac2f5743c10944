/*
 * Holds one sqliteSeasonSearch row, with content and errors nullable to match null columns. The
 * nested Adapter supplies the string codecs SeasonSearchQueries uses for those two columns.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorListAdapter

data class SqliteSeasonSearch(
    val accordContractId: String,
    val content: SeasonSearchContentList?,
    val errors: AromErrorList?
) {
    class Adapter(
        val contentAdapter: SeasonSearchContentListAdapter,
        val errorsAdapter: AromErrorListAdapter
    )
}
