package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity

/**
 * When invoked, opens the edit-IBAN screen through MyPaymentNavigator, using the activity obtained
 * from requireFragmentActivity.
 */
internal class ShowEditIbanAction(
    private val fragment: MyPaymentsFragment,
) : () -> Unit {

    override fun invoke() {
        MyPaymentNavigator.showEditIbanFragment(fragment.requireFragmentActivity())
    }
}
