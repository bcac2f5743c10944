package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsPostData(private val viewModel: NewsFeedViewModel) :
    Function1<List<NewsFeedListItem>, Unit> {
    override fun invoke(items: List<NewsFeedListItem>) {
        // Publishes the whole list as Data, replacing any previous state, including an error. The
        // items arrive on a computation thread, hence postValue.
        viewModel.timelineViewState.postValue(TimelineViewState.Data(items))
    }
}
