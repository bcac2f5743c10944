package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

// Content type of an item of the history list; always null
class HistoryTimelineKeyLambda(
    private val items: List<RemovedConsumptionEntity>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws IndexOutOfBoundsException when index is outside items.
        items[index]
        return null
    }
}
