/*
 * Predicate that is true only when seenItems holds a daily weather item and at least one daily
 * electricity, gas or bi-energy consumption item.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsHasWeatherAndConsumption(private val viewModel: NewsFeedViewModel) :
    Function1<Set<NewsFeedListItem>, Boolean> {
    override fun invoke(items: Set<NewsFeedListItem>): Boolean {
        val hasWeather =
            viewModel.seenItems.any { it is NewsFeedListItem.DailyWeatherItem }
        // Without a weather item the answer is false, whatever consumption items exist.
        if (!hasWeather) return false
        // Stops at the first consumption item found; seen items [weather, gas] give true, while
        // [weather] alone falls through to false.
        for (item in viewModel.seenItems) {
            when (item) {
                is NewsFeedListItem.DailyElecConsumptionItem -> return true
                is NewsFeedListItem.DailyGasConsumptionItem -> return true
                is NewsFeedListItem.DailyBiEnergyConsumptionItem -> return true
                else -> Unit
            }
        }
        return false
    }
}
