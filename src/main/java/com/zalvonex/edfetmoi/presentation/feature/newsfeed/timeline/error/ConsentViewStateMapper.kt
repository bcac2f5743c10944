/*
 * Keeps a popup state only if it is Content and replaces any other state with a new Error; one
 * shared instance serves every mapping call.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

internal class ConsentViewStateMapper : (ConsentMainPopupViewState) -> ConsentMainPopupViewState {

    companion object {
        val instance = ConsentViewStateMapper()
    }

    override fun invoke(consentMainPopupViewState: ConsentMainPopupViewState) = if (consentMainPopupViewState is ConsentMainPopupViewState.Content) consentMainPopupViewState else ConsentMainPopupViewState.Error()
}
