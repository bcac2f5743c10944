package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The consents known for a trade agreement (empty when none are kept, or without an agreement).
 */
class GetConsentUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): Single<List<ConsentEntity>> =
        Single.fromCallable { tradeAgreement?.let { ConsentDataStore.getConsents(it.id) }.orEmpty() }

    /** The same consents as one emission of an Observable, as the dashboard's readings bloc reads them. */
    fun getConsents(tradeAgreement: TradeAgreementEntity?): Observable<List<ConsentEntity>> =
        execute(tradeAgreement).toObservable()
}
