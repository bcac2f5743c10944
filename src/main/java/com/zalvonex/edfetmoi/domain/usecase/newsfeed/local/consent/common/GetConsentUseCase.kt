package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfdata.repository.consent.remote.PostVisualiserConsentementsRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The consents of a trade agreement: those kept for it in [ConsentDataStore], else the consents
 * service's, which are then kept (until the session's data is cleared); empty without an
 * agreement.
 */
class GetConsentUseCase {

    fun execute(tradeAgreement: TradeAgreementEntity?): Single<List<ConsentEntity>> =
        tradeAgreement?.let { agreement ->
            ConsentDataStore.getConsentsAsync(agreement.id).switchIfEmpty(
                Single.defer { PostVisualiserConsentementsRequest(agreement.bp.id, agreement.id).execute() }
                    .doOnSuccess { consents -> ConsentDataStore.saveConsent(agreement.id, consents) }
            )
        } ?: Single.just(emptyList())

    /** The same consents as one emission of an Observable, as the dashboard's readings bloc reads them. */
    fun getConsents(tradeAgreement: TradeAgreementEntity?): Observable<List<ConsentEntity>> =
        execute(tradeAgreement).toObservable()
}
