/*
 * Keeps one PaymentSchedulesEntity per trade agreement id in a process-wide map, exposed through
 * Rx save and lookup.
 */
package com.zalvonex.edfdata.repository.payment.local

import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * In-memory store of payment schedules, keyed by trade agreement id
 */
object PaymentSchedulesDataStore {

    private val paymentSchedulesByTradeAgreement = HashMap<String, PaymentSchedulesEntity>()

    /**
     * Nothing is written until subscription, and saving again under the same id overwrites the
     * previous schedules.
     */
    fun savePaymentSchedules(
        tradeAgreementId: String,
        paymentSchedulesEntity: PaymentSchedulesEntity
    ): Completable = Completable.fromAction { paymentSchedulesByTradeAgreement[tradeAgreementId] = paymentSchedulesEntity }

    /**
     * The lookup runs at call time; a missing id yields an empty Observable rather than an error.
     */
    fun getPaymentSchedules(tradeAgreementId: String): Observable<PaymentSchedulesEntity> =
        paymentSchedulesByTradeAgreement[tradeAgreementId]?.let { Observable.just(it) } ?: Observable.empty()
}
