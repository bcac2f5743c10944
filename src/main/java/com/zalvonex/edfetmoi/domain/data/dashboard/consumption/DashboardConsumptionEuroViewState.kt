/*
 * Describes the consumption-in-euros block as an error with a message, no data, a terminated
 * contract, loading, or content. Content is a list of monthly cost entries with a margin. Error
 * and Content compare by value. NoData, TerminationContract and Loading are singletons, so each is
 * equal only to itself.
 */
package com.zalvonex.edfetmoi.domain.data.dashboard.consumption

/** États du bloc de consommation en euros. */
sealed class DashboardConsumptionEuroViewState {
    class Error(
        val message: String,
    ) : DashboardConsumptionEuroViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "Error(message=$message)"
    }

    object NoData : DashboardConsumptionEuroViewState()

    object TerminationContract : DashboardConsumptionEuroViewState()

    object Loading : DashboardConsumptionEuroViewState()

    class Content(
        val data: List<ElectricityMonthlyEnergyEntity>,
        val margin: Float,
    ) : DashboardConsumptionEuroViewState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            // The lists are compared element by element, so this relies on
            // ElectricityMonthlyEnergyEntity defining value equality.
            if (data != other.data) return false
            // Uses compareTo instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
            // agrees with Float.hashCode used below.
            if (margin.compareTo(other.margin) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + margin.hashCode()
            return result
        }

        override fun toString(): String = "Content(data=$data, marge=$margin)"
    }
}
