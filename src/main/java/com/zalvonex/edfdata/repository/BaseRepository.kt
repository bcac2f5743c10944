package com.zalvonex.edfdata.repository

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
}
