/*
 * Holds one monthly payment entity per trade agreement id in a process-wide map, with save and
 * lookup wrapped in Rx types.
 */
package com.zalvonex.edfdata.repository.payment.local

import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * In-memory store of monthly payment information, keyed by trade agreement id
 */
object MonthlyPaymentWithoutSurpriseInformationDataStore {

    private val entityByTradeAgreement = HashMap<String, MonthlyPaymentWithoutSurpriseInformationEntity>()

    /**
     * Storing is lazy: the map is only written when the Completable is subscribed, and a later
     * save for the same id replaces the earlier entity.
     */
    fun saveMonthlyPaymentWithoutSurpriseInformationEntity(
        tradeAgreementId: String,
        entity: MonthlyPaymentWithoutSurpriseInformationEntity
    ): Completable = Completable.fromAction { entityByTradeAgreement[tradeAgreementId] = entity }

    /**
     * The map is read when this method is called, not on subscription; an unknown id gives an
     * empty Observable that completes without emitting.
     */
    fun getMonthlyPaymentWithoutSurpriseInformationEntity(tradeAgreementId: String): Observable<MonthlyPaymentWithoutSurpriseInformationEntity> =
        entityByTradeAgreement[tradeAgreementId]?.let { Observable.just(it) } ?: Observable.empty()
}
