package com.zalvonex.edfdata.repository.service

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserActionCommercialeRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The customer's services. The commercial actions of a contract are read once from the customer
 * portal services, then from the store (unless forceRefresh).
 */
class ServiceRepository(
    private val serviceDataStore: ServiceDataStore
) : BaseRepository() {

    fun observeVisualiserActionCommerciale(
        accordContractId: String,
        bpId: String,
        forceRefresh: Boolean
    ): Observable<List<ActionCommercialeEntity>> =
        fetchCacheOrNetwork(
            Observable.defer { serviceDataStore.getActionsCommerciales(accordContractId).toObservable() },
            Observable.defer { PostVisualiserActionCommercialeRequest(accordContractId, bpId).execute().toObservable() },
            { actions -> Completable.fromAction { serviceDataStore.saveActionsCommerciales(accordContractId, actions) } },
            forceRefresh
        )
}
