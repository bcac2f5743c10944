/*
 * Draws the history entry at a given index and decides which timeline connector lines it shows.
 * The entry is read from items, while the first and last positions are judged against entities.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

// Item of the history list; the timeline lines are hidden at the ends and for a single entry
class HistoryTimelineItemLambda(
    private val items: List<RemovedConsumptionEntity>,
    private val entities: List<RemovedConsumptionEntity>,
) : @Composable
    (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val entity = items[index]
        val isFirstItem = index == 0
        val isLastItem = index == entities.lastIndex
        // With three entries, index 0 shows only the bottom line, index 1 shows both and index 2
        // only the top. A single entry shows neither.
        if (entities.size == 1) {
            historyBlock(entity, showTopLine = false, showBottomLine = false, currentComposer, 432)
        } else {
            historyBlock(entity, !isFirstItem, !isLastItem, currentComposer, 0)
        }
    }
}
