/*
 * Holds the views of one day's self-consumption card and the click listener passed in by the
 * adapter; it has no bind method of its own. Its companion supplies the DiffUtil callback that
 * decides which rows match and when one is redrawn.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineElectricityAutoConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A day's electricity self-consumption card; the adapter fills it.
 */
class ElectricityAutoConsumptionViewHolder(
    val binding: ItemTimelineElectricityAutoConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.DailyElectricityAutoConsumptionItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.DailyElectricityAutoConsumptionItem>() {
            // Items with equal dates count as the same row even if their values differ; DiffUtil
            // then asks areContentsTheSame.
            override fun areItemsTheSame(oldItem: NewsFeedListItem.DailyElectricityAutoConsumptionItem, newItem: NewsFeedListItem.DailyElectricityAutoConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            // Only autoConsumption is compared, so a change elsewhere in the item does not rebind
            // the row.
            override fun areContentsTheSame(oldItem: NewsFeedListItem.DailyElectricityAutoConsumptionItem, newItem: NewsFeedListItem.DailyElectricityAutoConsumptionItem): Boolean =
                oldItem.autoConsumption == newItem.autoConsumption
        }
    }
}
