package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState

/**
 * First step of the timeline's first load: what the news feed's state means for the screen. A
 * consented feed goes on loading; otherwise the matching error is shown.
 */
internal class TryToLoadInitialNewsfeedItemsViewStateMapper(private val viewModel: NewsFeedViewModel) :
    (NewsFeedState) -> TimelineViewState {

    override fun invoke(state: NewsFeedState): TimelineViewState = when (state) {
        NewsFeedState.CONSENTED -> TimelineViewState.Loading
        NewsFeedState.ELIGIBLE -> TimelineViewState.ConsentError
        NewsFeedState.NOT_ELIGIBLE -> TimelineViewState.EligibilityError
        NewsFeedState.ERROR -> TimelineViewState.Error(null)
    }
}
