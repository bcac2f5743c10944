/*
 * Describes the result of loading payment schedules: an expired session, loaded data, or an error.
 * The error only records whether a connection was available. Hasdata holds the schedule entity and
 * an optional monthly payment entity, and its equality and hash cover both. SessionExpired is a
 * singleton, so it is only equal to itself.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard

import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity

/** États des échéanciers de paiement. */
sealed class PaymentSchedulesEntityState {
    object SessionExpired : PaymentSchedulesEntityState()

    class Hasdata(
        val paymentScheduleEntity: PaymentSchedulesEntity,
        val monthlyPaymentEntity: MonthlyPaymentWithoutSurpriseInformationEntity?,
    ) : PaymentSchedulesEntityState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hasdata) return false
            if (paymentScheduleEntity != other.paymentScheduleEntity) return false
            // The nullable monthlyPaymentEntity matches when both sides are null or when they are
            // equal.
            if (monthlyPaymentEntity != other.monthlyPaymentEntity) return false
            return true
        }

        override fun hashCode(): Int {
            var result = paymentScheduleEntity.hashCode()
            // A null monthlyPaymentEntity adds 0, so the result is paymentScheduleEntity's hash
            // times 31.
            result = 31 * result + (monthlyPaymentEntity?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints monthlyPaymentEntity under the label mssEntity.
         */
        override fun toString(): String = "Hasdata(paymentScheduleEntity=$paymentScheduleEntity, mssEntity=$monthlyPaymentEntity)"
    }

    class Error(
        val connectionAvailable: Boolean,
    ) : PaymentSchedulesEntityState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            // Only the flag is compared, so by equality there are just two distinct Error values.
            if (connectionAvailable != other.connectionAvailable) return false

            return true
        }

        override fun hashCode(): Int {
            // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
            return connectionAvailable.hashCode()
        }

        override fun toString(): String {
            return "Error(connectionAvailable=$connectionAvailable)"
        }
    }
}
