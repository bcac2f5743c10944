/*
 * Serves the weathers from the local database and refreshes them through the request when needed.
 * The request field comes from Toothpick's member injector. The datastore and the database use
 * case are looked up from Koin at call time. Rows are read, saved and deleted per trade agreement
 * id.
 */
package com.zalvonex.edfdata.repository.dailyweather

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.dailyweather.remote.GetDailyWeatherRequest
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.SqliteDailyWeather
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import org.koin.core.context.GlobalContext
import java.util.Date
import javax.inject.Singleton

/**
 * The daily weathers of the selected trade agreement's site, as the local weather store holds
 * them, fetched from the web service when the store has none for the days (or when forced).
 */
@Singleton
class DailyWeatherRepository : NewsFeedRepository() {

    /**
     * Set by the member injector when the root-scope factory builds the repository.
     */
    lateinit var getDailyWeatherRequest: GetDailyWeatherRequest

    /**
     * Looked up from Koin on every read; the repository keeps no reference.
     */
    private val dailyWeatherDatastore: DailyWeatherDatastore
        get() = GlobalContext.get().get()

    fun observeDailyWeather(beginDay: Date, endDay: Date, forceRefresh: Boolean): Flowable<List<DailyWeatherRO>> =
        observeDataForCurrentTradeAgreementAsFlowable {
            // The contract id keys the stored rows, the network mapping and the delete.
            val accordContractId = it.tradeAgreement.id
            // Building the network Single already writes the days and contract into the request's
            // shared fields, before anything subscribes. The clear step deletes only this
            // contract's rows.
            fetchNetwork(
                dataStoreSingle = GlobalContext.get().get<GetDailyWeatherDBUseCase>()
                    .fetchDailyWeathers(beginDay, endDay, accordContractId)
                    .toFlowable(BackpressureStrategy.LATEST),
                networkSingle = getDailyWeatherRequest.execute(beginDay, endDay, accordContractId).toFlowable(),
                saveFunction = { weathers -> Completable.fromAction { dailyWeatherDatastore.saveDailyWeathers(weathers.map { it.toSqlite() }) } },
                clearFunction = Completable.fromAction { dailyWeatherDatastore.deleteForContract(accordContractId) },
                forceRefresh = forceRefresh,
            )
        }

    /**
     * Copies each field into the SQLite row, including the identifier the mapper built.
     */
    private fun DailyWeatherRO.toSqlite() =
        SqliteDailyWeather(identifier, date, temperature, imageName, accordContractId)
}
