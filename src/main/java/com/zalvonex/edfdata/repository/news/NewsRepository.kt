package com.zalvonex.edfdata.repository.news

import com.zalvonex.edfdata.database.NewsRO
import com.zalvonex.edfdata.repository.news.remote.GetNewsFromRequest
import com.zalvonex.edfetmoi.legacydatastores.news.NewsDatastore
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import org.joda.time.DateTime
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.Date

/**
 * The CMS news of the news feed, as the local news store holds them. Toothpick builds it with no
 * constructor argument and injects the CMS request; the store is the Koin singleton of the legacy
 * data stores.
 */
class NewsRepository : INewsRepository {

    lateinit var getNewsFromRequest: GetNewsFromRequest

    /**
     * Fetches the CMS news (filtered as [observeNews] filters) and stores them; a stored news of
     * the same identifier is replaced.
     */
    fun refreshNews(consentDate: DateTime, onlyOpponentOffers: Boolean, onlyNewsAfterConsentDate: Boolean): Completable =
        getNewsFromRequest.execute(consentDate, onlyOpponentOffers, onlyNewsAfterConsentDate)
            .doOnSuccess { news -> GlobalContext.get().get<NewsDatastore>().saveNews(news.map { it.toSqliteNews() }) }
            .ignoreElement()

    /**
     * The CMS news refreshed first, then the stored news dated from [from] to [to], read again
     * whenever the store changes. With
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
        refreshNews(consentDate, onlyOpponentOffers, onlyNewsAfterConsentDate).andThen(observeStoredNews(from, to))
            .map { news ->
                news.filter { item ->
                    (!onlyOpponentOffers || item.isNewsOM == true) &&
                        (!onlyNewsAfterConsentDate || item.date?.after(consentDate.toDate()) == true)
                }
            }
            .doOnComplete { onActionCompleted(this) }

    private fun observeStoredNews(from: Date, to: Date): Flowable<List<SqliteNews>> =
        GlobalContext.get().get<NewsDatastore>().observeNewsForDates(from, to).asFlowable()

    private fun NewsRO.toSqliteNews() = SqliteNews(
        identifier = identifier,
        newsOrder = order?.toLong(),
        content = content,
        date = date,
        type = type,
        source = source,
        additionSource = additionSource,
        imageUrl = imageUrl,
        thumbnailUrl = thumbnailUrl,
        isNewsOM = isNewsOM,
        isNewsTrv = isNewsTrv,
    )

    companion object {
        /** The news reading ended (also reached through R8's merged Action, MultiCallback kind 0). */
        @JvmStatic
        fun onActionCompleted(repository: NewsRepository) {
            Timber.d("%s: news read", repository.javaClass.simpleName)
        }
    }
}
