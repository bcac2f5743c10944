/*
 * Posts each received MyPaymentsViewState to the view model's myPaymentsViewState as is, with no
 * filtering or mapping.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState

class MyPaymentsViewStateObserver(private val viewModel: NewsFeedViewModel) : (MyPaymentsViewState) -> Unit {

    override fun invoke(fileNamesToPaymentData: MyPaymentsViewState) =
            viewModel.myPaymentsViewState.postValue(fileNamesToPaymentData)
}
