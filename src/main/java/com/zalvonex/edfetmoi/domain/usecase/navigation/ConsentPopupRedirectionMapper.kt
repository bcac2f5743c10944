/*
 * Turns a consent main-popup view state into a timeline redirection. Content opens the popup, an
 * error redirects with that state, and no popup goes straight to the timeline.
 */
package com.zalvonex.edfetmoi.domain.usecase.navigation

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.navigation.TimelineRedirection

/**
 * It is declared as a function object, so it can be passed directly to Rx map().
 */
internal object ConsentPopupRedirectionMapper :
    (ConsentMainPopupViewState) -> TimelineRedirection
{

    override fun invoke(stateMainPopup: ConsentMainPopupViewState): TimelineRedirection =
        when (stateMainPopup) {
            is ConsentMainPopupViewState.Content -> TimelineRedirection.ConsentPopup(stateMainPopup)
            is ConsentMainPopupViewState.Error -> TimelineRedirection.Error(stateMainPopup)
            ConsentMainPopupViewState.NoPopup -> TimelineRedirection.Timeline
        }
}
