/*
 * Describes the payment block as one of four states: no bill, an expired session, loaded content,
 * or an error. Content holds the trade agreement and payment info, plus optional telepayment info,
 * contract situation and bill list. Equality and hashing in Content cover all five of these, so
 * two states built from equal data compare equal. Error looks up its message text through
 * ToothpickUtils.getString once, when it is built. It then compares by that text alone.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard

import com.zalvonex.edfdata.repository.bill.model.BillEntity

import com.zalvonex.edfdata.repository.bill.model.PaymentInfoSituationContract
import com.zalvonex.edfdata.repository.bill.model.TelepaymentInfoEntity
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity

/** États du bloc de paiement. */
sealed class PaymentBlocViewState {
    object NoBill : PaymentBlocViewState()

    object SessionExpired : PaymentBlocViewState()

    class Content(
        val tradeAgreement: TradeAgreement,
        val paymentInfoEntity: PaymentInfoEntity,
        val telepaymentInfoEntity: TelepaymentInfoEntity?,
        val contractSituation: PaymentInfoSituationContract?,
        val bills: ArrayList<BillEntity>?,
    ) : PaymentBlocViewState() {
        /**
         * Checks the five properties one by one. A nullable property matches only when both are
         * null or both are equal, and bills matches when both lists hold equal elements in the
         * same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            if (tradeAgreement != other.tradeAgreement) return false
            if (paymentInfoEntity != other.paymentInfoEntity) return false
            if (telepaymentInfoEntity != other.telepaymentInfoEntity) return false
            if (contractSituation != other.contractSituation) return false
            if (bills != other.bills) return false
            return true
        }

        /**
         * Folds the same five properties with a factor of 31 and uses 0 for a null, so any two
         * objects equal under equals get the same hash.
         */
        override fun hashCode(): Int {
            var result = tradeAgreement.hashCode()
            result = 31 * result + paymentInfoEntity.hashCode()
            result = 31 * result + (telepaymentInfoEntity?.hashCode() ?: 0)
            result = 31 * result + (contractSituation?.hashCode() ?: 0)
            result = 31 * result + (bills?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Content(tradeAgreement=$tradeAgreement, paymentInfoEntity=$paymentInfoEntity, " +
                "telepaymentInfoEntity=$telepaymentInfoEntity, contractSituation=$contractSituation, bills=$bills)"
        }
    }

    class Error(
        errCode: Int,
    ) : PaymentBlocViewState() {
        /**
         * The constructor code is not kept. Two Errors built from different codes that give the
         * same text are therefore equal and hash alike.
         */
        val errorMsg = ToothpickUtils.getString(errCode)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (errorMsg != other.errorMsg) return false

            return true
        }

        override fun hashCode(): Int {
            return errorMsg.hashCode()
        }

        override fun toString(): String {
            return "Error(errorMsg=$errorMsg)"
        }
    }
}
