/*
 * Supplies the content of a lazy history list: one header item, then for each month key a sticky
 * header and that month's entries, in the map's iteration order. The callbacks, view model, page
 * index, labels repository and interaction source are held only to be passed on to
 * HistoryTimelineHeader.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

internal class HistoryTimelineListContent(private val monthlyEntries: Map<String, List<RemovedConsumptionEntity>>,
    private val onRetry: Function0<Unit>,
    private val viewModel: ZenFlexHistoricViewModel,
    private val pageIndex: Int,
    private val labelsRepository: OpmLabelsRepository,
    private val onDismiss: Function0<Unit>,
    private val interactionSource: MutableInteractionSource,
    private val onSelect: Function0<Unit>) : Function1<LazyListScope, Unit> {
    /**
     * The opt-in covers stickyHeader, which is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HistoryTimelineHeader(onRetry, viewModel, pageIndex, labelsRepository, onDismiss, interactionSource, onSelect)
        }
        // one sticky month header followed by that month's entries
        for ((month, entries) in monthlyEntries) {
            scope.stickyHeader {
                MonthStickyHeader(month)
            }
            // The index starts again at 0 for every month, and each item also receives its month's
            // whole list; a month with an empty list shows only its sticky header.
            scope.itemsIndexed(entries) { index, entity ->
                HistoryTimelineItem(index, entity, entries)
            }
        }
    }
}
