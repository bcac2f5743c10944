/*
 * Wraps a successful news-feed check, made of a news-feed state plus eco gestures, into Succeeded.
 * It requests the Fil Actualites or Astuces tile with that value, then sets the same value on the
 * view model's LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.ShouldShowNewsFeedOrEcoGesturesState
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity

internal class NewsFeedStateSuccessHandler(
    private val tradeAgreement: TradeAgreement,
    private val viewModel: DashboardViewModel
) : (Pair<NewsFeedState, List<EcoGestureEntity>>) -> Unit {
    override fun invoke(state: Pair<NewsFeedState, List<EcoGestureEntity>>) {
        val value = ShouldShowNewsFeedOrEcoGesturesState.Succeeded(state.first, state.second)
        val newsFeedState = state.first
        // hasPendingIndex is true only for CONSENTED or ELIGIBLE: CONSENTED gives true, while any
        // other state gives false.
        viewModel.subscribeTo(
            viewModel.tilesManager.tryToAddFilActualitesOrAstucesTile(
                tradeAgreement,
                value,
                hasPendingIndex = newsFeedState == NewsFeedState.CONSENTED || newsFeedState == NewsFeedState.ELIGIBLE,
                viewModel::refreshTiles
            ),
            "tryToAddAstucesOrFilActualitesTilesThenReleveTile Refresh"
        )
        viewModel.newsFeedOrEcoGesturesState.value = value
    }
}
