/*
 * Supplies a contract's season search through the base repository's cache-or-network helper. A
 * deferred datastore read serves as the cache source, the configured shared request serves as the
 * network source, and a save step writes a network result back to the datastore under the same
 * contract id. The forceNetworkCall flag is passed through unchanged.
 */
package com.zalvonex.edfdata.repository.seasonsearch

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.SeasonSearchDatastore
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Action
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.observable.ObservableDefer

import java.util.concurrent.Callable

import kotlinx.coroutines.rx2.asObservable

class GetSeasonSearchRepository(private val getSeasonSearchRequest: GetSeasonSearchRequest,
                                private val seasonSearchDatastore: SeasonSearchDatastore) : BaseRepository() {

    /**
     * The cache read is deferred until subscription, but the request is configured and execute()
     * is called right away, while the observable is being built.
     */
    fun observeGetSeasonSearch(accordContractId: String,
                               forceNetworkCall: Boolean,
                               energyOfferType: EnergyOfferType): Observable<SqliteSeasonSearch> {
        // Arguments are positional: cache source, network source, a save function wrapping
        // saveSeasonSearch in a Completable that runs only when subscribed, then the force flag.
        return fetchCacheOrNetwork(
            // The cached value is only read once the observable is subscribed to
            ObservableDefer<SqliteSeasonSearch>(Callable { getSeasonSearchSource(this, accordContractId) }),
            getSeasonSearchRequest.apply {
                // apply mutates the injected request instance itself, so each call overwrites the
                // contract id and option set by the previous call.
                this.accordContractId = accordContractId
                option = energyOfferType.value
            }.execute().toObservable(),
            { sqliteObject: SqliteSeasonSearch ->
                CompletableFromAction(Action { seasonSearchDatastore.saveSeasonSearch(accordContractId, sqliteObject) })
            },
            forceNetworkCall
        )
    }

    companion object {
        /**
         * Reaches the datastore through the passed repository and bridges its Flow to an
         * Observable with the rx2 adapter.
         */
        private fun getSeasonSearchSource(getSeasonSearchRepository: GetSeasonSearchRepository,
                                          accordContractId: String): ObservableSource<SqliteSeasonSearch> =
            getSeasonSearchRepository.seasonSearchDatastore.getSeasonSearch(accordContractId).asObservable()
    }
}
