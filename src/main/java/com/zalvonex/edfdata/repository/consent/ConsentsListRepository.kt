package com.zalvonex.edfdata.repository.consent

import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import io.reactivex.Observable

/** The consent texts of the CMS (one entry per key). */
interface ConsentsListRepository {
    fun getConsentsList(): Observable<List<ConsentListEntity>>
}
