package com.zalvonex.edfetmoi.presentation.feature.bills

/**
 * The bills and payments screen's contract: [ViewModel] is the key its view model is bound
 * under; [ViewCapability] is the screen that holds the tabs (bills, payments, schedule), which
 * its tabs reach through their parent fragment.
 */
interface IBillAndPaymentContract {

    interface ViewModel

    interface ViewCapability {
        /** Shows the icon of the payments tab (a payment is due). */
        fun showTabIcon()

        /** Shows the tab at [index] (0: the bills). */
        fun selectTab(index: Int)
    }
}
