package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * Puts the bill to pay at the top of the news feed, before the dated items; the other items keep
 * their order. With no bill the list is returned as it is.
 */
open class BillItemInFirstUseCase {

    open fun execute(items: List<NewsFeedListItem>): List<NewsFeedListItem> {
        val billIndex = items.indexOfFirst { it is NewsFeedListItem.BillPaymentItem }
        if (billIndex <= 0) return items
        val newItems = items.toMutableList()
        newItems.add(0, newItems.removeAt(billIndex))
        return newItems
    }

    operator fun invoke(items: List<NewsFeedListItem>): List<NewsFeedListItem> = execute(items)
}
