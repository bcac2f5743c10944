package com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv

/**
 * The terms-of-sale web page's contract.
 */
interface ICgvWebViewContract {

    /** Injection key of the screen's view model. */
    interface ViewModel
}
