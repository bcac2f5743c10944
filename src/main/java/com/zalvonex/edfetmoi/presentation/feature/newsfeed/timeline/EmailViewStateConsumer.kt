package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.email.EmailViewState

/**
 * Posts the built e-mail view state to the view model.
 */
internal class EmailViewStateConsumer(private val viewModel: NewsFeedViewModel) : (EmailViewState?) -> Unit {

    /**
     * postValue allows calls from a background thread. If several values are posted before the
     * main thread runs, observers receive only the last.
     */
    override fun invoke(viewState: EmailViewState?) {
        viewModel.emailViewState.postValue(viewState)
    }
}
