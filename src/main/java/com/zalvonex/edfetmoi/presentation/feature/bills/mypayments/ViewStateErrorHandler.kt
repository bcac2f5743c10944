/*
 * Discards the Throwable's type and message and posts one fixed error state to
 * myPaymentsViewState, carrying the service-unavailable string resource.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState

internal class ViewStateErrorHandler(private val viewModel: MyPaymentsViewModel): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.myPaymentsViewState.postValue(
            MyPaymentsViewState.Error(R.string.msg_service_unavailable_try_again_text)
        )
    }
}
