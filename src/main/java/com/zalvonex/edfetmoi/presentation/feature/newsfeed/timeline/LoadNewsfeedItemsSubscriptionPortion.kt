/*
 * Finds the first daily consumption item that reports exactly zero consumption and inserts the
 * subscription portion item right after it in a copy of the list. When no item matches, the copy
 * has the same content as the input.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsSubscriptionPortion(private val viewModel: NewsFeedViewModel) :
    Function1<List<NewsFeedListItem>, List<NewsFeedListItem>> {
    override fun invoke(items: List<NewsFeedListItem>): List<NewsFeedListItem> {
        // The use case must be injected, otherwise this fails as uninitialized
        viewModel.addSubscriptionPortionItemUseCase
        val index = items.indexOfFirst {
            if (it is NewsFeedListItem.DailyElecConsumptionItem && it.dailyElectricityConsumption.conso == 0.0) return@indexOfFirst true
            // A bi-energy item matches when either energy is exactly 0.0; a null consumption or a
            // null conso never matches.
            if (it is NewsFeedListItem.DailyBiEnergyConsumptionItem && ((it.elecConsumption?.conso != null && it.elecConsumption.conso == 0.0) || ((it.gasConsumption?.conso != null) && it.gasConsumption.conso == 0.0))) return@indexOfFirst true
            if (it is NewsFeedListItem.DailyGasConsumptionItem && it.gasConsumption?.conso == 0.0) return@indexOfFirst true
            return@indexOfFirst false
        }
        val newItems = items.toMutableList()
        // Insert the subscription portion item after the first zero consumption item
        if (index != -1) {
            // A zero item at index 3 puts the portion item at index 4 and shifts later items; at
            // most one portion item is added.
            newItems.add(index + 1, NewsFeedListItem.SubscriptionPortionItem)
        }
        return newItems
    }
}
