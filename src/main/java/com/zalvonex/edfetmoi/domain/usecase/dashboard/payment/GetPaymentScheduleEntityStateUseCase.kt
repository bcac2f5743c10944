package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

import com.zalvonex.edfdata.repository.payment.local.MonthlyPaymentWithoutSurpriseInformationDataStore
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsMonthlyPaymentWithoutSurpriseActiveUseCase

import io.reactivex.Single

/**
 * The dashboard payment bloc's schedule state use case, with its three collaborators (built by
 * Koin through the constructor; the fields are public for Toothpick's member injector).
 */
class GetPaymentScheduleEntityStateUseCase(
    @JvmField var getPaymentScheduleUseCase: GetPaymentScheduleUseCase,
    @JvmField var getMonthlyPaymentWithoutSurpriseUseCase: GetMonthlyPaymentWithoutSurpriseUseCase,
    @JvmField var isMonthlyPaymentWithoutSurpriseActiveUseCase: IsMonthlyPaymentWithoutSurpriseActiveUseCase
) {

    /**
     * The agreement's payment schedules, with its monthly-payment-without-surprise information
     * when the agreement has that service, the feature is active and the information is known
     * (else none). Fails without an agreement or when the schedules cannot be read.
     */
    fun execute(tradeAgreement: TradeAgreement?, hasMonthlyPaymentWithoutSurprise: Boolean): Single<PaymentSchedulesEntityState> {
        if (tradeAgreement == null) {
            return Single.error(Throwable("tradeAgreement is null"))
        }
        return GetPaymentScheduleUseCase.execute(tradeAgreement, false).flatMap { paymentSchedules ->
            val tradeAgreementId = tradeAgreement.tradeAgreementEntity?.id
            val withoutMonthlyPayment: PaymentSchedulesEntityState = PaymentSchedulesEntityState.Hasdata(paymentSchedules, null)
            if (hasMonthlyPaymentWithoutSurprise && tradeAgreementId != null && isMonthlyPaymentWithoutSurpriseActiveUseCase.execute()) {
                MonthlyPaymentWithoutSurpriseInformationDataStore
                    .getMonthlyPaymentWithoutSurpriseInformationEntity(tradeAgreementId)
                    .firstElement()
                    .map<PaymentSchedulesEntityState> { PaymentSchedulesEntityState.Hasdata(paymentSchedules, it) }
                    .toSingle(withoutMonthlyPayment)
            } else {
                Single.just(withoutMonthlyPayment)
            }
        }
    }
}
