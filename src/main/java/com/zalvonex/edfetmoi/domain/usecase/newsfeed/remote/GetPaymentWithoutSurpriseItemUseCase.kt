/*
 * Builds the monthly-payment card list from the account's payment info and the stored follow-up.
 * An agreement without an entity gets an empty list at once. Otherwise the payment info is
 * fetched, and only an account with monthly payment without surprise reads the database and
 * transforms its rows with the given date. Any error the stream signals, from either call or the
 * transform, becomes an empty list. The result emits one list and completes, so it does not follow
 * later database changes.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.GetPaymentWithoutSurpriseDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment.TransformPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The monthly-payment card of the news feed: none unless the agreement's account summary says it
 * pays monthly without surprise; then the card of its follow-up, dated [date]. A failure gives no
 * card.
 */
class GetPaymentWithoutSurpriseItemUseCase : KoinComponent {

    lateinit var getPaymentWithoutSurpriseDBUseCase: GetPaymentWithoutSurpriseDBUseCase
    lateinit var transformPaymentWithoutSurpriseUseCase: TransformPaymentWithoutSurpriseUseCase

    /**
     * Resolved from Koin lazily, on the first execute that has an entity.
     */
    private val getPaymentInfoUseCase: GetPaymentInfoUseCase by inject()

    fun execute(tradeAgreement: TradeAgreement, date: Date): Observable<List<NewsFeedListItem>> {
        val entity = tradeAgreement.tradeAgreementEntity ?: return Observable.just(emptyList())
        return getPaymentInfoUseCase.execute(entity, false)
            .flatMap { paymentInfo ->
                if (!paymentInfo.hasMonthlyPaymentWithoutSurprise) {
                    Single.just(emptyList())
                } else {
                    getPaymentWithoutSurpriseDBUseCase.execute(tradeAgreement)
                        .map { transformPaymentWithoutSurpriseUseCase.execute(it, date) }
                }
            }
            .onErrorReturnItem(emptyList())
            .toObservable()
    }
}
