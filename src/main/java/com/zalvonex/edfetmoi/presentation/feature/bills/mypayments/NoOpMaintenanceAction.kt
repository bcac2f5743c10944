package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

/**
 * Singleton callback whose invocation has no effect at all.
 */
internal object NoOpMaintenanceAction : () -> Unit {
    override fun invoke() {
        // No-op during maintenance
    }
}
