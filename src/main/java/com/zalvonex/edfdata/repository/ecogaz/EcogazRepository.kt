/*
 * Serves ecogaz signals through BaseRepository's cache-or-network logic: the in-memory store is
 * the cache, the remote request is the source, and a save action writes fetched entities back into
 * the store.
 */
package com.zalvonex.edfdata.repository.ecogaz

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.ecogaz.local.EcogazDataStore
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalsEntity
import com.zalvonex.edfdata.repository.ecogaz.remote.GetEcogazSignalsRequest
import io.reactivex.Completable
import io.reactivex.Observable

class EcogazRepository(
    private val ecogazDataStore: EcogazDataStore,
    private val getEcogazSignalsRequest: GetEcogazSignalsRequest
) : BaseRepository() {

    /**
     * The store read is deferred until subscription, but the request's execute() runs as soon as
     * this method is called.
     */
    fun observeEcogazSignals(forceNetwork: Boolean): Observable<EcogazSignalsEntity> =
        fetchCacheOrNetwork(
            Observable.defer { ecogazDataStore.getEcogazSignals().toObservable() },
            getEcogazSignalsRequest.execute().toObservable(),
            { entity: EcogazSignalsEntity ->
                Completable.fromAction { ecogazDataStore.saveEcogazSignals(entity) }
            },
            forceNetwork
        )
}
