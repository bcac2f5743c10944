package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecComparisonBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A month's electricity compared with similar homes; the adapter fills it and sends its taps to [clickListener].
 */
class MonthlyElecComparisonViewHolder(
    val binding: ItemTimelineMonthlyElecComparisonBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.MonthlyElecComparisonItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.MonthlyElecComparisonItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.MonthlyElecComparisonItem, newItem: NewsFeedListItem.MonthlyElecComparisonItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.MonthlyElecComparisonItem, newItem: NewsFeedListItem.MonthlyElecComparisonItem): Boolean =
                oldItem.monthlyElecComparison == newItem.monthlyElecComparison
        }
    }
}
