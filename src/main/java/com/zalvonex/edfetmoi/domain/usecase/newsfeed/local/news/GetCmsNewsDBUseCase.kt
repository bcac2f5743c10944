package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news

import com.zalvonex.edfetmoi.domain.data.news.NewsEntity
import com.zalvonex.edfetmoi.legacydatastores.news.NewsDatastore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import org.koin.core.context.GlobalContext
import java.util.Date

/**
 * The stored CMS news dated between two dates, as the news feed shows them, read again whenever
 * the news table changes.
 */
open class GetCmsNewsDBUseCase {

    fun execute(startDate: Date, endDate: Date): Observable<List<NewsEntity>> =
        GlobalContext.get().get<NewsDatastore>().observeNewsForDates(startDate, endDate)
            .asObservable()
            .map { GlobalContext.get().get<TransformNewsRoToNewsEntityUseCase>().transform(it) }
            .subscribeOn(Schedulers.io())
}
