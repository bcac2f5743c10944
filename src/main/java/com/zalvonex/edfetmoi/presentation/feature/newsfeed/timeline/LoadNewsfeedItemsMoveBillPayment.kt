/*
 * Moves the first bill payment item to index 2 of a copied list, or to the end when fewer items
 * remain; all other items keep their order.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.BillItemInFirstUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

internal class LoadNewsfeedItemsMoveBillPayment(private val viewModel: NewsFeedViewModel) :
    Function1<List<NewsFeedListItem>, List<NewsFeedListItem>> {
    override fun invoke(items: List<NewsFeedListItem>): List<NewsFeedListItem> {
        // The use case is never called; this line only reads and casts the value.
        viewModel.billItemInFirstUseCase.value as BillItemInFirstUseCase

        val paymentIndex = items.indexOfFirst { it is NewsFeedListItem.BillPaymentItem }
        val newItems = items.toMutableList()
        // Move the bill payment item to the third position
        if (paymentIndex != -1) {
            val payment = items[paymentIndex]
            // Remove the item from its original position
            newItems.removeAt(paymentIndex)
            // After removal, [a, b, bill, c] becomes [a, b, c] and the bill goes back at index 2;
            // [bill, a] puts it at index 1, the end.
            newItems.add(minOf(2, newItems.size), payment)
        }
        return newItems
    }
}
