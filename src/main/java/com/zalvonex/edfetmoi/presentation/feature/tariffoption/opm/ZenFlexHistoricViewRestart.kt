/*
 * Re-runs ZenFlexHistoricView with its stored padding, view model, labels repository and three
 * callbacks when Compose restarts that scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository

internal class ZenFlexHistoricViewRestart(private val contentPadding: PaddingValues,
    private val viewModel: ZenFlexHistoricViewModel,
    private val labelsRepository: OpmLabelsRepository,
    private val onRetry: Function0<Unit>,
    private val onSelect: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, defaults
        // pass through as they are, and force is not used.
        ZenFlexHistoricView(contentPadding, viewModel, labelsRepository, onRetry, onSelect, onDismiss, composer,
            updateChangedFlags(changed or 1), defaults)
    }
}
