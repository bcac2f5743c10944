package com.zalvonex.edfdata.repository.consent

import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import io.reactivex.Observable

/**
 * The consent texts of the CMS (one entry per key), fetched on the first request and kept for the
 * life of the repository (a single in Koin); a failed fetch keeps nothing, so the next request
 * fetches again.
 */
open class ConsentsListRepository(private val getConsentsListFromRequest: GetConsentsListFromRequest) {

    @Volatile
    private var cachedConsents: List<ConsentListEntity>? = null

    fun getConsentsList(): Observable<List<ConsentListEntity>> = Observable.defer {
        cachedConsents?.let { Observable.just(it) }
            ?: getConsentsListFromRequest.execute()
                .doOnSuccess { cachedConsents = it }
                .toObservable()
    }
}
