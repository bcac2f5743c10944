package com.zalvonex.edfdata.repository.consent

import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import io.reactivex.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The consent texts, fetched from the CMS on the first request and kept for the life of the
 * (single) repository; a failed fetch keeps nothing, so the next request fetches again.
 */
class ConsentsListRepositoryImpl : ConsentsListRepository, KoinComponent {

    private val getConsentsListFromRequest: GetConsentsListFromRequest by inject()

    @Volatile
    private var cachedConsents: List<ConsentListEntity>? = null

    override fun getConsentsList(): Observable<List<ConsentListEntity>> = Observable.defer {
        cachedConsents?.let { Observable.just(it) }
            ?: getConsentsListFromRequest.execute()
                .doOnSuccess { cachedConsents = it }
                .toObservable()
    }
}
