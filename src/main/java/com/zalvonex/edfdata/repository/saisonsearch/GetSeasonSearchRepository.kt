/*
 * Loads a SeasonSearchRO for one contract by giving BaseRepository.fetchCacheOrNetwork three
 * things: a deferred local read, a network Single from the shared GetSeasonSearchRequest and a
 * save action.
 */
package com.zalvonex.edfdata.repository.saisonsearch

import com.zalvonex.edfdata.database.SeasonSearchRO
import com.zalvonex.edfdata.repository.BaseRepository
import io.reactivex.Completable
import io.reactivex.Observable

class GetSeasonSearchRepository(private val getSeasonSearchRequest: GetSeasonSearchRequest,
                                private val seasonSearchDataStore: SeasonSearchDataStore) :
        BaseRepository() {

    fun observeGetSaisonsSearch(accordContractId: String,
                                forceRefresh: Boolean, isZenFlex: Boolean): Observable<SeasonSearchRO> {
        // Deferred so the store is read only when the stream is subscribed.
        val localData = Observable.defer {
            seasonSearchDataStore.getSaisonsSearch(accordContractId).toObservable()
        }
        // These fields must be set before execute() below, because execute reads them when it
        // builds the call; isZenFlex selects ZENF, otherwise TEMPO.
        getSeasonSearchRequest.apply {
            this.accordContractId = accordContractId
            option = if (isZenFlex){ optionZenFlex} else { optionTempo }
        }
        val saveFunction = { ro: SeasonSearchRO ->
            Completable.fromAction { seasonSearchDataStore.saveSaisonsSearch(accordContractId, ro) }
        }
        return fetchCacheOrNetwork(localData, getSeasonSearchRequest.execute().toObservable(),
                saveFunction, forceRefresh)
    }

    companion object {
        const val optionZenFlex = "ZENF"
        const val optionEjp = "EJP"
        const val optionTempo = "TEMPO"
    }
}
