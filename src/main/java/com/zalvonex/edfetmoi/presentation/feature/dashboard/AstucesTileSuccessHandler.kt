/*
 * Passes fetched eco gestures to the tiles manager's Astuces tile with no error message, handing
 * refreshTiles as the callback that republishes the tile list.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity

internal class AstucesTileSuccessHandler(
    private val viewModel: DashboardViewModel
) : (List<EcoGestureEntity>) -> Unit {
    override fun invoke(astuces: List<EcoGestureEntity>) {
        viewModel.tilesManager.tryToAddAstucesTile(astuces, null, viewModel::refreshTiles)
    }
}
