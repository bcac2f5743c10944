package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import com.zalvonex.edfetmoi.databinding.ItemTimelineSubscriptionPortionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/** The timeline's note on the subscription and taxes part of the amounts; the adapter fills it. */
class SubscriptionPortionViewHolder(
    val binding: ItemTimelineSubscriptionPortionBinding
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.SubscriptionPortionItem>(binding.root)
