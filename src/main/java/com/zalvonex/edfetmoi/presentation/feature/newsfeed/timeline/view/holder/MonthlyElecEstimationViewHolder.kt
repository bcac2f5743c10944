package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineMonthlyElecEstimationBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * The month's estimated electricity consumption; the adapter fills it and sends its taps to [clickListener].
 */
class MonthlyElecEstimationViewHolder(
    val binding: ItemTimelineMonthlyElecEstimationBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.MonthlyElecEstimationItem>(binding.root) {

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.MonthlyElecEstimationItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.MonthlyElecEstimationItem, newItem: NewsFeedListItem.MonthlyElecEstimationItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.MonthlyElecEstimationItem, newItem: NewsFeedListItem.MonthlyElecEstimationItem): Boolean =
                oldItem.elecEstimation == newItem.elecEstimation
        }
    }
}
