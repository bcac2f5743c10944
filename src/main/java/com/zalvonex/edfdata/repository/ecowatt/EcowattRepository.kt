/*
 * Serves Ecowatt signals and network weather by passing the inherited fetchCacheOrNetwork four
 * things: a deferred read from the in-memory EcowattDataStore, a remote request, a save function
 * that writes back into that same store, and the caller's forceRefresh flag. Which source is used
 * and when saving happens is decided inside fetchCacheOrNetwork.
 */
package com.zalvonex.edfdata.repository.ecowatt

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.ecowatt.local.EcowattDataStore
import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import com.zalvonex.edfdata.repository.ecowatt.remote.GetEcowattSignalsRequest
import com.zalvonex.edfdata.repository.ecowatt.remote.GetMeteoReseauFromRequest

import io.reactivex.Completable
import io.reactivex.Observable

class EcowattRepository(private val ecowattDataStore: EcowattDataStore,
                        private val getEcowattSignalsRequest: GetEcowattSignalsRequest,
                        private val getMeteoReseauFromRequest: GetMeteoReseauFromRequest) : BaseRepository()
{

    fun observeEcowattSignals(forceRefresh: Boolean) : Observable<EcowattSignalsEntity>
    {
        // Stores the fetched signals in the local cache
        val saveFunction = { entity: EcowattSignalsEntity ->
            Completable.fromAction { ecowattDataStore.saveEcowattSignals(entity) }
        }
        // The store read sits inside defer, so it runs at subscription and sees any save made
        // after this method returns. By contrast, execute() is called at once, while the method
        // builds its arguments. The store write runs only when fetchCacheOrNetwork subscribes to
        // the Completable.
        return fetchCacheOrNetwork(Observable.defer { ecowattDataStore.getEcowattSignals().toObservable() },
                getEcowattSignalsRequest.execute().toObservable(),
                saveFunction,
                forceRefresh)
    }

    fun observeMeteoReseau(forceRefresh: Boolean) : Observable<MeteoReseauEntity>
    {
        // Stores the fetched network weather in the local cache
        val saveFunction = { entity: MeteoReseauEntity ->
            Completable.fromAction { ecowattDataStore.saveMeteoReseau(entity) }
        }
        // Same wiring as observeEcowattSignals, using the network-weather request and its own slot
        // in the store.
        return fetchCacheOrNetwork(Observable.defer { ecowattDataStore.getMeteoReseau().toObservable() },
                getMeteoReseauFromRequest.execute().toObservable(),
                saveFunction,
                forceRefresh)
    }
}
