package com.zalvonex.edfetmoi.legacydatastores.news

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class NewsDatastore(private val database: LegacyDatabase) {

    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO
    fun saveNews(news : List<SqliteNews>) {
        val newsQueries = database.newsQueries
        // Any failing item rolls back the whole list. An empty list writes nothing.
        newsQueries.transaction {
            news.forEach{ newsQueries.save(it) }
        }
    }
}
