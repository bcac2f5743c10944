package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyGasConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A day's gas consumption trend in the timeline; the adapter fills it.
 */
class DailyGasConsumptionHolder(
    val binding: ItemTimelineDailyGasConsumptionBinding
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.DailyGasConsumptionItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.DailyGasConsumptionItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.DailyGasConsumptionItem, newItem: NewsFeedListItem.DailyGasConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.DailyGasConsumptionItem, newItem: NewsFeedListItem.DailyGasConsumptionItem): Boolean =
                oldItem.gasConsumption == newItem.gasConsumption
        }
    }
}
