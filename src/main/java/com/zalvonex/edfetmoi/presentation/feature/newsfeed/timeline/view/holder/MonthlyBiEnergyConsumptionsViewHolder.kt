package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyBienergyConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A month's electricity and gas consumption in the timeline; the adapter fills it and sends its taps to [clickListener].
 */
class MonthlyBiEnergyConsumptionsViewHolder(
    val binding: ItemTimelineMonthlyBienergyConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.MonthlyBiEnergyConsumptionItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.MonthlyBiEnergyConsumptionItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.MonthlyBiEnergyConsumptionItem, newItem: NewsFeedListItem.MonthlyBiEnergyConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.MonthlyBiEnergyConsumptionItem, newItem: NewsFeedListItem.MonthlyBiEnergyConsumptionItem): Boolean =
                oldItem.biEnergyConsumption == newItem.biEnergyConsumption
        }
    }
}
