/*
 * Ignores which throwable arrived and always posts MyPaymentsViewState.Error carrying the
 * service-unavailable, try-again message resource to the view model's myPaymentsViewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState

class MyPaymentsViewStateErrorHandler(private val viewModel: NewsFeedViewModel) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.myPaymentsViewState.postValue(MyPaymentsViewState.Error(R.string.msg_service_unavailable_try_again_text))
    }
}
