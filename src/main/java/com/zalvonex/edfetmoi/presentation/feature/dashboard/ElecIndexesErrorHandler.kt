/*
 * Turns a failed electricity-index request into UI state. An expired access token only sets
 * SessionExpired on the view model's LiveData and leaves the tiles alone. Any other error rebuilds
 * the Releve tile with an Error state carrying the throwable's localized message, replacing the
 * tile already shown, and then refreshes the tiles.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState

internal class ElecIndexesErrorHandler(
    private val tradeAgreement: TradeAgreement,
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is AccessTokenExpiredException) {
            // LiveData.setValue requires the main thread, which holds here because the view model
            // attaches this handler after observeOn(mainThread).
            viewModel.electricityIndexesState.value =
                GetElectricityIndexesWsState.SessionExpired
        } else {
            viewModel.subscribeTo(
                viewModel.tilesManager.tryToAddReleveTile(
                    tradeAgreement,
                    hasPendingIndex = false,
                    state = GetElectricityIndexesWsState.Error(
                        throwable.localizedMessage
                    ),
                    replaceExisting = true,
                    viewModel::refreshTiles
                ),
                "tryToAddReleveTile"
            )
        }
    }
}
