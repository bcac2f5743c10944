package features.conso.suiviconso

import viewmodels.suiviconso.SuiviConsoViewModel

/**
 * Only the current time unit is flagged. The map is changed in place, so no new state is emitted.
 */
private fun SuiviConsoViewDisableAnimations(
    viewModel: SuiviConsoViewModel
): () -> Unit = {
    // Mark that graph animations should NOT be repeated
    viewModel._uiState.value.areGraphAnimationsDisabled[viewModel.uiState.value.suiviConsoGraphTimeUnitSelected] =
        true
}
