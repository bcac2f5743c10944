package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zalvonex.edfetmoi.databinding.ItemTimelineDailyWeatherBinding
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * A day's weather (and indoor temperature) in the timeline; the adapter fills it.
 */
class DailyWeatherViewHolder(
    val binding: ItemTimelineDailyWeatherBinding
) : AbstractNewsFeedItemViewHolder<NewsFeedListItem.DailyWeatherItem>(binding.root) {

    /** Shows the line above the day's weather (after a row that ends without one). */
    fun showSeparator(show: Boolean) {
        binding.newsfeedDailyWeatherItemTopSeparator.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /** Rows of the same day are the same row; their contents compare the whole item. */
        val diffUtilCallback = object : DiffUtil.ItemCallback<NewsFeedListItem.DailyWeatherItem>() {
            override fun areItemsTheSame(oldItem: NewsFeedListItem.DailyWeatherItem, newItem: NewsFeedListItem.DailyWeatherItem): Boolean =
                oldItem.getDateTime() == newItem.getDateTime()

            override fun areContentsTheSame(oldItem: NewsFeedListItem.DailyWeatherItem, newItem: NewsFeedListItem.DailyWeatherItem): Boolean =
                oldItem.dailyWeather == newItem.dailyWeather
        }
    }
}
