/*
 * Posts the use case's view state unchanged to myPaymentsViewState, using postValue so it may run
 * off the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState

internal class ViewStateSuccessHandler(private val viewModel: MyPaymentsViewModel): (MyPaymentsViewState) -> Unit {
    override fun invoke(viewState: MyPaymentsViewState) {
        viewModel.myPaymentsViewState.postValue(viewState)
    }
}
