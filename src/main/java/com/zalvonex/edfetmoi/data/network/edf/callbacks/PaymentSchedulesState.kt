/*
 * Models a payment schedule request's outcome: the schedules with optional energy cheque banner
 * data, a failure recording whether the connection was unavailable, or an expired session.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState

sealed class PaymentSchedulesState {
    data class ReceivedPaymentSchedules(
        val entities: PaymentScheduleEntityViewState,
        val energieChequeBandeauData: MyPaymentScheduleViewState.EnergyChequeBandeauData?
    ) : PaymentSchedulesState()

    data class FailedReceivingPaymentSchedules(
        val connectionUnavailable: Boolean
    ) : PaymentSchedulesState()

    object SessionExpired : PaymentSchedulesState()
}
