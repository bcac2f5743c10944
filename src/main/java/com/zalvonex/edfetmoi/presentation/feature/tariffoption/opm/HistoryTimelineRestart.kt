/*
 * Holds every argument of one HistoryTimeline call so that Compose can run that call again when
 * its scope needs recomposing, using the Composer it is given.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

internal class HistoryTimelineRestart(private val contentPadding: PaddingValues,
    private val monthlyEntries: MutableMap<String, MutableList<RemovedConsumptionEntity>>,
    private val labelsRepository: OpmLabelsRepository,
    private val onRetry: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val viewModel: ZenFlexHistoricViewModel,
    private val pageIndex: Int,
    private val onSelect: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of the stored changed flags is set before they pass through
        // updateChangedFlags, while defaults is passed unchanged and the force argument is not
        // used.
        HistoryTimeline(contentPadding, monthlyEntries, labelsRepository, onRetry, onDismiss, viewModel, pageIndex,
            onSelect, composer, updateChangedFlags(changed or 1), defaults)
    }
}
