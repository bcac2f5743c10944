package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import javax.inject.Inject

/**
 * Whether a timeline row shows a typical day rather than a measured one: the typical daily
 * consumption card, or a bi-energy day whose gas value is estimated.
 */
class IsTypicalConsumptionNewsFeedItemUseCase @Inject constructor() {

    fun execute(item: NewsFeedListItem): Boolean =
        item is NewsFeedListItem.TypicalDailyConsumptionItem ||
            (item is NewsFeedListItem.DailyBiEnergyConsumptionItem && item.gasConsumption?.isEstimated == true)
}
