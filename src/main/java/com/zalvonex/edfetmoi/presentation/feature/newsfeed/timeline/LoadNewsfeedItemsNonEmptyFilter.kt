/*
 * Stateless predicate that is true for any list with at least one item and false for an empty
 * list.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal object LoadNewsfeedItemsNonEmptyFilter : Function1<List<NewsFeedListItem>, Boolean> {
    override fun invoke(items: List<NewsFeedListItem>) = items.isNotEmpty()
}
