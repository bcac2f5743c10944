package com.zalvonex.edfetmoi.presentation.feature.bills

/**
 * The bills and payments screen's contract: [ViewModel] is the key its view model is bound
 * under; [ViewCapability] marks the screen that holds the tabs (bills, payments, schedule).
 * Neither declares members.
 */
interface IBillAndPaymentContract {

    interface ViewModel

    interface ViewCapability
}
