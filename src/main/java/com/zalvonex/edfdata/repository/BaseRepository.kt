package com.zalvonex.edfdata.repository

import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Shared reading rule of the Rx repositories: the stored copy when there is one, otherwise the
 * network answer, which is stored before it is passed on.
 */
abstract class BaseRepository {

    /**
     * With [forceRefresh], always asks the network (and stores its answer). Otherwise emits what
     * [cache] emits, and asks the network only when the cache completes empty.
     */
    fun <T> fetchCacheOrNetwork(
        cache: Observable<T>,
        network: Observable<T>,
        save: (T) -> Completable,
        forceRefresh: Boolean,
    ): Observable<T> {
        val networkSaved = network.concatMap { value -> save(value).andThen(Observable.just(value)) }
        return if (forceRefresh) networkSaved else cache.switchIfEmpty(networkSaved)
    }

    /**
     * [fetchCacheOrNetwork] without a forced refresh: the network is asked only when the cache
     * completes empty.
     */
    fun <T> fetchCacheOrNetwork(
        cache: Observable<T>,
        network: Observable<T>,
        save: (T) -> Completable,
    ): Observable<T> = fetchCacheOrNetwork(cache, network, save, false)

    /**
     * The data that [block] gives for the selected trade agreement; when the selection changes to
     * another trade agreement, the data of the new one replaces it.
     */
    fun <T : Any> observeDataForCurrentTradeAgreement(
        block: (CurrentTradeAgreementEntity) -> Observable<T>
    ): Observable<T> =
        ToothpickUtils.getTradeAgreementRepository().observeCurrentTradeAgreement()
            .distinctUntilChanged { previous, current -> previous.tradeAgreement.id == current.tradeAgreement.id }
            .switchMap { block(it) }
}
