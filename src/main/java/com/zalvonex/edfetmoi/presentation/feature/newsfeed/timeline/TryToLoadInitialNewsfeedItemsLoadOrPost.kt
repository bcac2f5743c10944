package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState

/**
 * Second step of the timeline's first load: a feed that may be shown asks the web services for
 * its data ([NewsFeedViewModel.refreshTimeline]), then loads its items over the initial depth
 * (from now back [GetNewsfeedInitialDepthInDaysUseCase] days, remote data asked for,
 * subscription item shown); any other state is published as is.
 */
internal class TryToLoadInitialNewsfeedItemsLoadOrPost(private val viewModel: NewsFeedViewModel) :
    (TimelineViewState) -> Unit {

    override fun invoke(state: TimelineViewState) {
        if (state == TimelineViewState.Loading) {
            viewModel.refreshTimeline {
                val depthInDays = viewModel.getNewsfeedInitialDepthInDaysUseCase.execute()
                val now = viewModel.now
                viewModel.loadNewsfeedItems(now.toLocalDate().toDate(), now.minusDays(depthInDays).toDate(), true, true)
            }
        } else {
            viewModel.timelineViewState.postValue(state)
        }
    }
}
