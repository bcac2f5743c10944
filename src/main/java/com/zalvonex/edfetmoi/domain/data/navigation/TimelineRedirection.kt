/*
 * Sealed outcomes of a redirection decision: Timeline and SessionExpired carry nothing, while
 * ConsentPopup and Error wrap the matching ConsentMainPopupViewState subtype.
 */
package com.zalvonex.edfetmoi.domain.data.navigation

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState

sealed class TimelineRedirection {

    object Timeline : TimelineRedirection()

    data class ConsentPopup(val viewState: ConsentMainPopupViewState.Content) : TimelineRedirection()

    object SessionExpired : TimelineRedirection()

    data class Error(val viewState: ConsentMainPopupViewState.Error) : TimelineRedirection()
}
