package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * With the helpful challenges tile visible (the agreement is not subscribed yet), the page's items
 * get the tile on top, once; otherwise they pass unchanged.
 */
internal class TryInsertHelpfulChallengesTile(
    private val viewModel: NewsFeedViewModel,
    private val items: List<NewsFeedListItem>
) {
    operator fun invoke(isVisible: Boolean): List<NewsFeedListItem> {
        if (!isVisible || items.contains(NewsFeedListItem.EcoChallengeItem)) return items
        return items.toMutableList().apply { add(0, NewsFeedListItem.EcoChallengeItem) }
    }
}
