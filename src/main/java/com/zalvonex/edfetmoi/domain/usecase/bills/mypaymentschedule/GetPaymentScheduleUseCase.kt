/*
 * Requests payment schedules from PaymentsRepository using the ids of a trade agreement's entity
 * and its bp, and exposes one result as a Single.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule

import com.zalvonex.edfdata.repository.payment.PaymentsRepository
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Single

class GetPaymentScheduleUseCase {

    companion object {

        fun execute(
            tradeAgreement: TradeAgreement,
            calculateTotal: Boolean
        ): Single<PaymentSchedules> {

            val bpId = tradeAgreement.tradeAgreementEntity?.bp?.id
            val taId = tradeAgreement.tradeAgreementEntity?.id

            // If either id is null, an error Single is returned without touching the repository.
            // singleOrError fails if the stream completes empty or emits more than one item.
            return if (bpId != null && taId != null) {
                PaymentsRepository.observeRequestPaymentSchedules(bpId, taId, calculateTotal)
                    .singleOrError()
            } else {
                Single.error(Throwable("tradeAgreement is null"))
            }
        }
    }
}
