package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity

/** State of the "monthly payment without surprise" request of the payment schedule screen. */
sealed class MonthlyPaymentWithoutSurpriseState {

    data class ReceivedPaymentSchedules(
        val entity: MonthlyPaymentWithoutSurpriseInformationEntity
    ) : MonthlyPaymentWithoutSurpriseState()

    /** errorCode is the error message or code of the service (e.g. PSC9999...), may be null. */
    data class FailedReceivingPaymentSchedules(
        val errorCode: String?,
        val connectionUnavailable: Boolean
    ) : MonthlyPaymentWithoutSurpriseState()

    object SessionExpired : MonthlyPaymentWithoutSurpriseState()
}
