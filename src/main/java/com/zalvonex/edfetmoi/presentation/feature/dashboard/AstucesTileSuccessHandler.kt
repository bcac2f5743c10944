package com.zalvonex.edfetmoi.presentation.feature.dashboard

internal class AstucesTileSuccessHandler(
    private val viewModel: DashboardViewModel
) : (List<EcoGestureEntity>) -> Unit {
    override fun invoke(astuces: List<EcoGestureEntity>) {
        // A null message means the tips loaded without error.
        viewModel.tilesManager.tryToAddAstucesTile(astuces, null, viewModel::refreshTiles)
    }
}
