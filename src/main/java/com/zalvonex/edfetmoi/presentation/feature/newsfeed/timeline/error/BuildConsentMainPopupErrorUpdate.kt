/*
 * Error handler that discards the throwable and posts an Error state to the popup LiveData;
 * postValue allows calling it off the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupErrorUpdate(private val viewModel: NewsFeedErrorViewModel) :
    (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.consentMainPopupState.postValue(ConsentMainPopupViewState.Error())
    }
}
