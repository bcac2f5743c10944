/*
 * Models a telepayment info request's outcome: info that may be null even on success, a failure,
 * or an expired session.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity

sealed class TelePaymentInfoState {
    data class Succeeded(val telePaymentInfoEntity: TelepaymentInfoEntity?): TelePaymentInfoState()
    /**
     * Hand-written equals, hashCode and toString give Failed value semantics over both fields, as
     * a data class would.
     */
    class Failed(val errorCode: String?, val connectionUnavailable: Boolean) : TelePaymentInfoState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            return connectionUnavailable == other.connectionUnavailable && errorCode == other.errorCode
        }

        /**
         * Built from the same fields that equals compares, so equal failures hash alike; a null
         * errorCode contributes 0.
         */
        override fun hashCode(): Int =
            connectionUnavailable.hashCode() * 31 + (errorCode?.hashCode() ?: 0)

        // Fields are printed connectionUnavailable first, unlike the constructor order
        override fun toString(): String =
            "Failed(connectionUnavailable=$connectionUnavailable, errorCode=$errorCode)"
    }
    object SessionExpired : TelePaymentInfoState()
}
