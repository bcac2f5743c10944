/*
 * Adds each new item to the view model's mutable seenItems and returns that very set, so items
 * build up across calls and equal items appear once.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsAddSeenItems(private val viewModel: NewsFeedViewModel) :
    Function1<List<NewsFeedListItem>, Set<NewsFeedListItem>> {
    override fun invoke(newItems: List<NewsFeedListItem>): Set<NewsFeedListItem> {
        val items = viewModel.seenItems
        items.addAll(newItems)
        return items
    }
}
