package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository

/**
 * Recomposes [filterView] with the arguments it was first called with.
 *
 * **Parameters:**
 * @param onClose A lambda function that is called to close the filter view.
 * @param viewModel The view model that manages the state and logic of the filter view.
 */
internal class FilterViewContent(
    private val onClose: () -> Unit,
    private val viewModel: ZenFlexHistoricViewModel,
    private val changed: Int,
    private val labelsRepository: OpmLabelsRepository,
    private val onRetry: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // this.changed is the stored field passed as the third argument; the invoke parameter of
        // the same name is shadowed and ignored. changedFlags gets its lowest bit set.
        filterView(onClose, viewModel, this.changed, labelsRepository, onRetry, composer, updateChangedFlags(changedFlags or 1))
    }
}
