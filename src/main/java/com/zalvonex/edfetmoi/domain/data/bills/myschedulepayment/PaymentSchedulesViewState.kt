package com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment

import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity

/**
 * What the payment schedule tab shows after a schedule request: the schedules with whether the
 * history was asked again (null when the request failed), the payment history (null when it
 * failed), the energy cheque banner and, for a failure, whether the connection was unavailable.
 */
data class PaymentSchedulesViewState(
    val paymentSchedules: Pair<PaymentSchedulesEntity?, Boolean>?,
    val paymentHistory: List<PaymentHistoryEntity>?,
    val energyChequeBandeauData: MyPaymentScheduleViewState.EnergyChequeBandeauData?,
    val isError: Boolean
)
