package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecHeatingConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A month's heating consumption (one energy) in the timeline; the adapter fills it and sends its taps to [clickListener].
 */
class MonthlyMonoEnergyHeatingConsumptionsViewHolder(
    val binding: ItemTimelineMonthlyElecHeatingConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem, newItem: NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem, newItem: NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem): Boolean =
                oldItem.monthlyConsumption == newItem.monthlyConsumption
        }
    }
}
