/*
 * Groups items by their date and removes a daily weather item when it is the only item with that
 * date. The result keeps the set's iteration order. Items with a null date are skipped by the
 * check and never removed.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import org.joda.time.DateTime

internal class LoadNewsfeedItemsRemoveLonelyWeather(private val viewModel: NewsFeedViewModel) :
    Function1<Set<NewsFeedListItem>, List<NewsFeedListItem>> {
    override fun invoke(items: Set<NewsFeedListItem>): List<NewsFeedListItem> {
        // Both use cases must be injected, otherwise this fails as uninitialized
        viewModel.getSortedTimelineItemsUseCase.removeEmptyDailyWeatherUseCase
        val newItems = items.toList()
        // Filter the items by their date to manage the weather item exception
        val initGroup: MutableMap<DateTime?, MutableList<NewsFeedListItem>> = mutableMapOf()
        val itemsByDate = newItems.fold(
            initGroup
        ) { acc, item -> acc.apply { acc.getOrPut(item.getDateTime()) { mutableListOf() }.add(item) } }
        val newItemsWithoutLonelyWeather = newItems.toMutableList()
        itemsByDate.keys.filterNotNull().forEach { date ->
            val itemWithTheSameDate = itemsByDate[date]!!
            // Only groups of one qualify, so d2's weather item is removed while d1's weather stays
            // beside its consumption.
            if (itemWithTheSameDate.count() <= 1) {
                itemWithTheSameDate.firstOrNull {
                    it.getDateTime() == date && it is NewsFeedListItem.DailyWeatherItem
                }?.let { weatherItem -> newItemsWithoutLonelyWeather.remove(weatherItem) }
            }
        }
        return newItemsWithoutLonelyWeather
    }
}
