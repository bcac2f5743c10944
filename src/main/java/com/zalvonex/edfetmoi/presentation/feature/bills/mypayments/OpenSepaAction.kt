package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

/**
 * When invoked, starts the fragment's SEPA signature flow through openSepaSignature.
 */
internal class OpenSepaAction(
    private val fragment: MyPaymentsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.openSepaSignature()
    }
}
