/*
 * Appends the loader item unless this is the last page, working on a copy so the input list stays
 * unchanged.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsLoader(private val isLastPage: Boolean) :
    Function1<List<NewsFeedListItem>, List<NewsFeedListItem>> {
    override fun invoke(newItems: List<NewsFeedListItem>) =
        if (isLastPage) newItems else newItems.toMutableList().apply { add(NewsFeedListItem.LoaderItem) }
}
