package com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated

/**
 * The authenticated web view screen's contract.
 */
interface IWebViewContract {

    /** Injection key of the screen's view model. */
    interface ViewModel
}
