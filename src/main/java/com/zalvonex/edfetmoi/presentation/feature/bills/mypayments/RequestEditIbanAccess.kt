package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

/**
 * When invoked, requests access through the activity with code 22, passing ShowEditIbanAction to
 * run.
 */
internal class RequestEditIbanAccess(
    private val fragment: MyPaymentsFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.mActivity.requestAccess(fragment, 22, ShowEditIbanAction(fragment))
    }
}
