/*
 * Error callback that replaces the view model's payment bloc state with one fixed
 * service-unavailable error, whatever the failure was.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState

internal class BuildPaymentBlocViewStateErrorLambda(private val viewModel: NewsFeedViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // The error is not inspected, so every failure shows the same retry message.
        viewModel.paymentBlocViewState.value =
            PaymentBlocViewState.Error(R.string.msg_service_unavailable_try_again_text)
    }
}
