package com.zalvonex.edfetmoi.domain.data.newsfeed

import com.zalvonex.edfetmoi.domain.data.nodata.NoDataType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * What the news feed's timeline shows: its items, a wait or onboarding screen, or one of the
 * errors that stop it (terminated contract(s), missing consent, no communicating meter, expired
 * session, generic error with an optional message).
 */
sealed class TimelineViewState {

    object Loading : TimelineViewState()

    data class Data(val items: List<NewsFeedListItem>) : TimelineViewState()

    object InitialWait : TimelineViewState()

    data class ExtendedWait(val type: NoDataType) : TimelineViewState()

    object OnBoarding : TimelineViewState()

    object AppRating : TimelineViewState()

    object SessionExpired : TimelineViewState()

    data class Error(val message: String?) : TimelineViewState()

    object ConsentError : TimelineViewState()

    object EligibilityError : TimelineViewState()

    /** The electricity contract ended on [terminationDate] (already formatted, may be null). */
    data class TerminatedContractError(val terminationDate: String?) : TimelineViewState()

    /** Every contract of the bi-energy agreement has ended. */
    data class BothTerminatedContractError(val contractName: String? = null) : TimelineViewState()
}
