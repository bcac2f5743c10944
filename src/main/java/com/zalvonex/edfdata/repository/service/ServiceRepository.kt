package com.zalvonex.edfdata.repository.service

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity
import com.zalvonex.edfdata.repository.service.model.EligibilityServiceEntity
import com.zalvonex.edfdata.repository.service.model.EligibleBillingServiceEntity
import com.zalvonex.edfdata.repository.service.remote.PostSouscrireResilierRequest
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserActionCommercialeRequest
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserEligibiliteServiceContractuelRequest
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserEligibiliteSfRequest
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The customer's services. The commercial actions of a contract are read once from the customer
 * portal services, then from the store (unless forceRefresh).
 */
class ServiceRepository @JvmOverloads constructor(
    private val serviceDataStore: ServiceDataStore = ServiceDataStore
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

    /** The billing services the contract is eligible to, read once then from the store. */
    fun observeBillingServices(
        accordContractId: String,
        bpId: String,
        forceRefresh: Boolean
    ): Observable<List<EligibleBillingServiceEntity>> =
        fetchCacheOrNetwork(
            Observable.defer { serviceDataStore.getEligibilityBillingServicesList(accordContractId)?.let { Observable.just(it) } ?: Observable.empty() },
            Observable.defer { PostVisualiserEligibiliteSfRequest(accordContractId, bpId).execute().toObservable() },
            { services -> Completable.fromAction { serviceDataStore.saveEligibilityBillingServices(accordContractId, services) } },
            forceRefresh
        )

    /** The contractual services the contract (with its delivery point) is eligible to. */
    fun observeEligibilityServices(
        accordContractId: String,
        bpId: String,
        pdlNumber: String,
        forceRefresh: Boolean
    ): Observable<List<EligibilityServiceEntity>> =
        fetchCacheOrNetwork(
            Observable.defer { serviceDataStore.getEligibilityServiceList(accordContractId)?.let { Observable.just(it) } ?: Observable.empty() },
            Observable.defer { PostVisualiserEligibiliteServiceContractuelRequest(accordContractId, bpId, pdlNumber).execute().toObservable() },
            { services -> Completable.fromAction { serviceDataStore.saveEligibilityServices(accordContractId, services) } },
            forceRefresh
        )

    /**
     * Subscribes or terminates the electronic-bill (FE) service of the contract (at once when
     * [isImmediate]). The billing services are read again afterwards (GetBillingServicesUseCase with
     * isRcro), as they changed.
     */
    fun requestSouscrireResilierFe(bpId: String, accordContractId: String, isImmediate: Boolean): Completable =
        Completable.defer { PostSouscrireResilierRequest("FE", accordContractId, bpId, isImmediate).execute() }

    /** The same for the RC billing service. */
    fun requestSouscrireResilerRc(bpId: String, accordContractId: String, isImmediate: Boolean): Completable =
        Completable.defer { PostSouscrireResilierRequest("RC", accordContractId, bpId, isImmediate).execute() }
}
