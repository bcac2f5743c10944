/*
 * Success handler that posts the built popup state to the view model's LiveData; postValue lets it
 * run from a background scheduler.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class BuildConsentMainPopupStateUpdate(private val viewModel: NewsFeedErrorViewModel) :
    (ConsentMainPopupViewState) -> Unit {

    override fun invoke(state: ConsentMainPopupViewState) {
        viewModel.consentMainPopupState.postValue(state)
    }
}
