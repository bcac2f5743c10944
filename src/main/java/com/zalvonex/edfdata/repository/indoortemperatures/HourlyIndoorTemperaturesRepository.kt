/*
 * Supplies hourly indoor temperatures for the current trade agreement by passing fetchNetwork,
 * inherited from NewsFeedRepository, several pieces: an observed local query, the remote request
 * as a Flowable, a save function, a cache-clearing Completable and the forceRefresh flag. The
 * local query reads SQLDelight rows between the two dates for the agreement id, and the save and
 * clear steps write to the same datastore. Both dependencies are resolved lazily through Koin's
 * global context.
 */
package com.zalvonex.edfdata.repository.indoortemperatures

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.indoortemperatures.remote.GetHourlyIndoorTemperaturesRequest
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperature.HourlyIndoorTemperatureDatastore
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date
import javax.inject.Singleton
import kotlinx.coroutines.rx2.asFlowable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

@Singleton
class HourlyIndoorTemperaturesRepository : NewsFeedRepository(), KoinComponent {

    private
    /**
     * Resolved by Koin on first access, through the getKoin override below, not when the
     * repository is constructed.
     */
    val getHourlyIndoorTemperaturesRequest: GetHourlyIndoorTemperaturesRequest by inject()

    val hourlyIndoorTemperaturesDatastore: HourlyIndoorTemperatureDatastore by inject()


    /**
     * Returns a flowable of the hourly indoor temperatures of the current trade agreement.
     *
     * The temperatures stored locally are observed, and the network request refreshes them
     * through fetchNetwork (forced when forceRefresh is true).
     */
    fun observeHourlyIndoorTemperatures(beginDay: Date, endDay: Date, forceRefresh: Boolean) =
        observeDataForCurrentTradeAgreementAsFlowable { tradeAgreement ->
            fetchNetwork(
                observeStoredTemperatures(beginDay, endDay, tradeAgreement.tradeAgreement.id),
                getHourlyIndoorTemperaturesRequest.execute(beginDay, endDay, tradeAgreement.tradeAgreement.id).toFlowable(),
                ::saveEntities,
                invalidateCache(),
                forceRefresh
            )
        }

    private fun observeStoredTemperatures(
        beginDay: Date,
        endDay: Date,
        accordContract: String
    ): Flowable<List<SqliteHourlyIndoorTemperatures>> {
        // Defer builds the query only on subscription, so each subscriber gets its own. asFlow
        // re-emits whenever the table changes, and mapToList runs the query on the datastore's
        // dispatcher.
        return Flowable.defer {
            hourlyIndoorTemperaturesDatastore.database.hourlyIndoorTemperaturesQueries
                .getTemperaturesForDates(accordContract, beginDay, endDay)
                .asFlow()
                .mapToList(hourlyIndoorTemperaturesDatastore.dispatcher)
                .asFlowable()
        }
    }

    private fun invalidateCache() = Completable.fromAction {
        // Deletes rows for every trade agreement, not only the one being observed. Nothing runs
        // until the Completable is subscribed.
        hourlyIndoorTemperaturesDatastore.database.hourlyIndoorTemperaturesQueries.deleteAll()
    }

    private fun saveEntities(entities: List<SqliteHourlyIndoorTemperatures>) =
        Completable.fromAction {
            hourlyIndoorTemperaturesDatastore.saveHourlyIndoorTemperatures(entities)
        }

    /**
     * Makes every inject() in this class read from the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}
