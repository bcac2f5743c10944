package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

/**
 * The payments tab's contract: the key its view model is bound under.
 */
interface IMyPaymentsContract {

    interface ViewModel
}
