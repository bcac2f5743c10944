package com.zalvonex.edfdata.repository.indexes.local

import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import java.util.concurrent.ConcurrentHashMap

/**
 * The gas indexes last read, per period and types asked. A root-scoped singleton; kept while the
 * app runs.
 */
class GasIndexesDataStore {

    private val indexesByQuery = ConcurrentHashMap<String, List<GasIndexEdelia>>()

    fun getIndexes(beginDate: String, endDate: String, types: String): List<GasIndexEdelia>? =
        indexesByQuery[key(beginDate, endDate, types)]

    fun saveIndexes(beginDate: String, endDate: String, types: String, indexes: List<GasIndexEdelia>) {
        indexesByQuery[key(beginDate, endDate, types)] = indexes.toList()
    }

    fun clearAll() {
        indexesByQuery.clear()
    }

    private fun key(beginDate: String, endDate: String, types: String) = "$beginDate|$endDate|$types"
}
