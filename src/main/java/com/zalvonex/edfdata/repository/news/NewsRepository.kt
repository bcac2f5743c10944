package com.zalvonex.edfdata.repository.news

import com.zalvonex.edfetmoi.legacydatastores.news.NewsDatastore
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import org.joda.time.DateTime
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.Date

/**
 * The CMS news of the news feed, as the local news store holds them. Toothpick builds it with no
 * constructor argument; the store is the Koin singleton of the legacy data stores.
 */
class NewsRepository : INewsRepository {

    /**
     * The stored news dated from [from] to [to], read again whenever the store changes. With
     * [onlyOpponentOffers] only the market-offer news (isNewsOM) are kept; with
     * [onlyNewsAfterConsentDate] only those dated after [consentDate].
     */
    override fun observeNews(
        from: Date,
        to: Date,
        consentDate: DateTime,
        onlyOpponentOffers: Boolean,
        onlyNewsAfterConsentDate: Boolean,
    ): Flowable<List<SqliteNews>> =
        GlobalContext.get().get<NewsDatastore>().observeNewsForDates(from, to).asFlowable()
            .map { news ->
                news.filter { item ->
                    (!onlyOpponentOffers || item.isNewsOM == true) &&
                        (!onlyNewsAfterConsentDate || item.date?.after(consentDate.toDate()) == true)
                }
            }
            .doOnComplete { onActionCompleted(this) }

    companion object {
        /** The news reading ended (also reached through R8's merged Action, MultiCallback kind 0). */
        @JvmStatic
        fun onActionCompleted(repository: NewsRepository) {
            Timber.d("%s: news read", repository.javaClass.simpleName)
        }
    }
}
