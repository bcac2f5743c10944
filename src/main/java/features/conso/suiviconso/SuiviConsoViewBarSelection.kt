/*
 * Builds the callback run when a graph bar is tapped. It ignores null, stores the tapped bar in
 * the view model's state so the bottom sheet opens half-expanded, and refreshes the navigation
 * flags. It then sends a click tracking event whose values depend on whether the bar shows an
 * error.
 */
package features.conso.suiviconso

import kotlinx.coroutines.flow.update
import viewmodels.suiviconso.SuiviConsoViewModel
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoBottomSheetState

private fun SuiviConsoViewBarSelection(
    viewModel: SuiviConsoViewModel
): (SuiviConsoBarData?) -> Unit = barSelection@{ barData ->
    if (barData == null) return@barSelection

    // Read before the update; the time and data units taken from it are not changed by that
    // update.
    val uiState = viewModel._uiState.value
    viewModel._uiState.update {
        val baseState = it.copy(
            suiviConsoBottomSheetState = SuiviConsoBottomSheetState.HALF_EXPENDED, // Trigger to open bottom sheet
            selectedBarData = barData
        )
        // Mark the selected bar
        SuiviConsoViewModel.markSelectedBar(baseState, barData)
        // Update the navigation button states
        SuiviConsoViewModel.withNavigationFlags(baseState)

    }
    val values = if (barData.isErrorDisplayed) {
        viewModel.trackingValues.detailTrackingValues
    } else {
        // Suffixes come from enum ordinals: a data unit with ordinal 2 or more throws, while any
        // other time unit gives an empty suffix, as in "elec__kwh".
        val suffix1 = when (uiState.suiviConsoGraphTimeUnitSelected.ordinal) {
            0 -> "mois"
            1 -> "annees"
            else -> ""
        }
        val suffix2 = when (uiState.suiviConsoGraphDataUnitSelected.ordinal) {
            0 -> "euros"
            1 -> "kwh"
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.trackingValues.trackingUtils.buildTrackingParams(
            pageName = "Conso/Graph_conso",
            chapter1Value = "graph_conso_detail",
            chapter2Value = "elec_${suffix1}_$suffix2",
            chapter3Value = "affichage"
        )
    }
    viewModel.trackingUtils.sendClickEvent(values)
}
