package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineTypicalDailyConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A typical day's consumption card; the adapter fills it and sends its tap to [clickListener].
 */
class TypicalDailyConsumptionViewHolder(
    val binding: ItemTimelineTypicalDailyConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.TypicalDailyConsumptionItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.TypicalDailyConsumptionItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.TypicalDailyConsumptionItem, newItem: NewsFeedListItem.TypicalDailyConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.TypicalDailyConsumptionItem, newItem: NewsFeedListItem.TypicalDailyConsumptionItem): Boolean =
                oldItem.dailyConsumption == newItem.dailyConsumption
        }
    }
}
