/*
 * Replays a historyBlock call for one removed-consumption entry and its line visibility, using
 * whichever composer invoke receives.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

// Recomposes historyBlock with the arguments it was first called with
internal class HistoryBlockContent(
    private val entity: RemovedConsumptionEntity,
    private val showTopLine: Boolean,
    private val showBottomLine: Boolean,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The stored changed field, with the lowest bit set, is sent; this.changed shadows the
        // invoke parameter of the same name, which is ignored.
        historyBlock(entity, showTopLine, showBottomLine, composer, updateChangedFlags(this.changed or 1))
    }
}
