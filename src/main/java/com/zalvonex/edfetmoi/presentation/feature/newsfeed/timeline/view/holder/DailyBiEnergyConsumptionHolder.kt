/*
 * Binds one timeline item that holds a day's electricity and gas readings to its row. For each
 * energy, one of two included cards is visible: the figures card when the item carries that
 * energy's data, and the unavailable card otherwise. Only the electricity card has a details
 * button, which passes the item's end date to the feed's click listener. The DiffUtil callback
 * matches items by date and has the list redraw a row only when its readings change.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyBiEnergyConsumptionBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A day's electricity and gas consumption in the timeline: each energy's trend, or its
 * "unavailable" card when that energy has no value for the day.
 */
class DailyBiEnergyConsumptionHolder(
    val binding: ItemTimelineDailyBiEnergyConsumptionBinding,
    val clickListener: INewsFeedContract.ViewEvent.IOnNewsFeedItemClick
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.DailyBiEnergyConsumptionItem>(binding.root) {

    /**
     * Visibility is set on both cards on every bind, not only when data is present, because a
     * recycled holder keeps the previous item's views.
     */
    fun bind(item: NewsFeedListItem.DailyBiEnergyConsumptionItem) {
        val elec = item.elecConsumption
        binding.elecInclude.root.visibility = if (elec != null) View.VISIBLE else View.GONE
        binding.includeUnavailableElec.root.visibility = if (elec == null) View.VISIBLE else View.GONE
        if (elec != null) {
            binding.elecInclude.newsfeedDailyDataItemEvolution.setImageResource(elec.dailyElecConsumptionEvolutionIconId)
            binding.elecInclude.newsfeedDailyDataItemEvolution.setBackgroundColor(elec.dailyElecConsumptionEvolutionBackgroundColor)
            binding.elecInclude.newsfeedDailyDataTendance.text = elec.dailyDataTendance
            binding.elecInclude.newsfeedDailyDataDetails.visibility =
                if (elec.shouldShowDetailsButton) View.VISIBLE else View.GONE
            // The lambda captures this bind's elec, so a tap reports the end date of the item
            // bound last.
            binding.elecInclude.newsfeedDailyDataDetails.setOnClickListener { clickListener.updateLoadCurveConsent(elec.endDate) }
        }

        val gas = item.gasConsumption
        binding.gazIncluded.root.visibility = if (gas != null) View.VISIBLE else View.GONE
        binding.includeUnavailableGaz.root.visibility = if (gas == null) View.VISIBLE else View.GONE
        if (gas != null) {
            binding.gazIncluded.newsfeedGasDailyDataItemEvolution.setImageResource(gas.consumptionStatusIconId)
            binding.gazIncluded.newsfeedGasDailyDataItemEvolution.setBackgroundColor(gas.consumptionStatusBackgroundColor)
            binding.gazIncluded.newsfeedGasDailyDataTendance.text = gas.dailyDataTrend
        }
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.DailyBiEnergyConsumptionItem>() {
            // Items count as the same row when their dates are equal, so two items for the same
            // day are matched as one.
            override fun areItemsTheSame(oldItem: NewsFeedListItem.DailyBiEnergyConsumptionItem, newItem: NewsFeedListItem.DailyBiEnergyConsumptionItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            // autoConsumption is also compared although bind does not read it, so a change there
            // alone still makes the row rebind.
            override fun areContentsTheSame(oldItem: NewsFeedListItem.DailyBiEnergyConsumptionItem, newItem: NewsFeedListItem.DailyBiEnergyConsumptionItem): Boolean =
                oldItem.elecConsumption == newItem.elecConsumption &&
                    oldItem.gasConsumption == newItem.gasConsumption &&
                    oldItem.autoConsumption == newItem.autoConsumption
        }
    }
}
