/*
 * Turns a failed news-feed check into UI state. An expired token sets SessionExpired and changes
 * no tile. Any other error sets Failed and also asks the tiles manager for the Fil Actualites or
 * Astuces tile, passing Failed and hasPendingIndex = true.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState

internal class NewsFeedStateErrorHandler(
    private val tradeAgreement: TradeAgreement,
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val value = if (throwable is AccessTokenExpiredException) {
            ShouldShowNewsFeedOrEcoGesturesState.SessionExpired
        } else {
            // The also block starts the tile request before Failed is assigned to the LiveData
            // below.
            ShouldShowNewsFeedOrEcoGesturesState.Failed.also {
                viewModel.subscribeTo(
                    viewModel.tilesManager.tryToAddFilActualitesOrAstucesTile(
                        tradeAgreement,
                        it,
                        hasPendingIndex = true,
                        viewModel::refreshTiles
                    ),
                    "tryToAddAstucesOrFilActualitesTilesThenReleveTile Refresh"
                )
            }
        }
        viewModel.newsFeedOrEcoGesturesState.value = value
    }
}
