/*
 * Reads and writes news rows in the legacy database. observeNewsForDates turns a date range query
 * into a flow that re-reads its list whenever the news table is notified. saveNews writes a batch
 * in one transaction.
 */
package com.zalvonex.edfetmoi.legacydatastores.news

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers

class NewsDatastore(private val database: LegacyDatabase) {

    /**
     * mapToList runs each re-query on this dispatcher, off the collector's thread.
     */
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO

    /** The news dated from [startDate] to [endDate], read again whenever the table changes. */
    fun observeNewsForDates(startDate: Date, endDate: Date): Flow<List<SqliteNews>> =
        database.newsQueries.getNewsForDates(startDate, endDate).asFlow().mapToList(ioDispatcher)
    fun saveNews(news : List<SqliteNews>) {
        val newsQueries = database.newsQueries
        newsQueries.transaction {
            // In one transaction the batch commits together, and listeners are notified once at
            // commit.
            news.forEach{ newsQueries.save(it) }
        }
    }
}
