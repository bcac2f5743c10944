package com.zalvonex.edfdata.repository.payment

import com.zalvonex.edfdata.repository.payment.local.PaymentSchedulesDataStore
import com.zalvonex.edfdata.repository.payment.mapper.TransformRawToPaymentSchedulesEntityUseCase
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.payment.remote.PostVisualiserCalendrierPaiementRequest
import io.reactivex.Observable

/**
 * The payment schedules of the trade agreements.
 */
object PaymentsRepository {

    /**
     * Requests the schedule of the trade agreement, stores it by the agreement's id and emits it
     * once.
     */
    fun observeRequestPaymentSchedules(
        bpId: String,
        tradeAgreementId: String,
        calculateTotal: Boolean
    ): Observable<PaymentSchedulesEntity> =
        PostVisualiserCalendrierPaiementRequest(bpId, tradeAgreementId).request
            .map { TransformRawToPaymentSchedulesEntityUseCase().execute(it, calculateTotal) }
            .flatMap { entity ->
                PaymentSchedulesDataStore.savePaymentSchedules(tradeAgreementId, entity).toSingleDefault(entity)
            }
            .toObservable()
}
