package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

/**
 * The bills tab's contract: the key its view model is bound under.
 */
interface IMyBillsContract {

    interface ViewModel
}
