/*
 * Posts the AppRating timeline state to the view model only when given true; on false nothing is
 * posted and the current state stays.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState

class AppRatingPopupObserver(private val viewModel: NewsFeedViewModel) : (Boolean) -> Unit {

    override fun invoke(isFirstRun: Boolean) {
        if (isFirstRun) {
            viewModel.timelineViewState.postValue(TimelineViewState.AppRating)
        }
    }
}
