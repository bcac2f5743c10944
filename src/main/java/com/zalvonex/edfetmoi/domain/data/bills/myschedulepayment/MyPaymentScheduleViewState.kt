/*
 * Models four alternative states that a consumer can match on with when: loaded content, an error
 * message, an energy cheque banner and an expired session. Content requires payment info, but its
 * trade agreement and contract situation may be null.
 */
package com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

sealed class MyPaymentScheduleViewState {
    data class Content(
        val tradeAgreement: TradeAgreement?,
        val paymentInfo: PaymentInfoEntity,
        val contractSituation: PaymentInfoSituationContract?,
    ) : MyPaymentScheduleViewState()

    class Error(errorResId: Int) : MyPaymentScheduleViewState() {
        /**
         * Resolved once at construction from the resource id, so the equality and hashing below
         * compare this text rather than the id.
         */
        val errorMessage = ToothpickUtils.getString(errorResId)

        override fun toString(): String = "Error(errorMsg=$errorMessage)"

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Error -> false
                this.errorMessage == other.errorMessage -> true
                else -> false
            }

        override fun hashCode(): Int = errorMessage.hashCode()
    }

    data class EnergyChequeBandeauData(
        val title: String?,
        val items: List<*>?
    ): MyPaymentScheduleViewState()

    class SessionExpired : MyPaymentScheduleViewState() {
        companion object {
            /**
             * Shared instance. SessionExpired keeps identity equality, so only this exact object
             * compares equal to itself.
             */
            val instance = SessionExpired()
        }
    }
}
