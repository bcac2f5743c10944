/*
 * Binds one day's electricity row of the news feed and supplies the DiffUtil callback for its
 * list. Data flows from the item's consumption object straight into the row's views, and the
 * details button's tap sends that day's end date to the listener's load-curve consent call.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyElecConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A day's electricity consumption in the timeline: the trend against the previous day (icon on
 * its colour, text) and the details link when the day has details: it asks the load curve of the day.
 */
class DailyElecConsumptionHolder(
    val binding: ItemTimelineDailyElecConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.DailyElecConsumptionItem>(binding.root) {

    fun bind(item: NewsFeedListItem.DailyElecConsumptionItem) {
        val consumption = item.dailyElectricityConsumption
        val elecBinding = binding.dailyElecConsumption
        elecBinding.newsfeedDailyDataItemEvolution.setImageResource(consumption.dailyElecConsumptionEvolutionIconId)
        elecBinding.newsfeedDailyDataItemEvolution.setBackgroundColor(consumption.dailyElecConsumptionEvolutionBackgroundColor)
        elecBinding.newsfeedDailyDataTendance.text = consumption.dailyDataTendance
        // GONE rather than INVISIBLE, so a row without details takes no space. It is set on every
        // bind because a recycled row keeps the last item's visibility.
        elecBinding.newsfeedDailyDataDetails.visibility =
            if (consumption.shouldShowDetailsButton) View.VISIBLE else View.GONE
        // The listener is replaced on each bind, so the lambda captures this item's end date and
        // not the date of a recycled row.
        elecBinding.newsfeedDailyDataDetails.setOnClickListener { clickListener.updateLoadCurveConsent(consumption.endDate) }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.DailyElecConsumptionItem>() {
            // Rows match on the consumption identifier, where the other holders match on date.
            override fun areItemsTheSame(oldItem: NewsFeedListItem.DailyElecConsumptionItem, newItem: NewsFeedListItem.DailyElecConsumptionItem): Boolean =
                oldItem.dailyElectricityConsumption.identifier == newItem.dailyElectricityConsumption.identifier

            // Relies on the consumption type's equals, so a change in any field it compares makes
            // DiffUtil rebind the row.
            override fun areContentsTheSame(oldItem: NewsFeedListItem.DailyElecConsumptionItem, newItem: NewsFeedListItem.DailyElecConsumptionItem): Boolean =
                oldItem.dailyElectricityConsumption == newItem.dailyElectricityConsumption
        }
    }
}
