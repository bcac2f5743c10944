/*
 * Rebuilds the Releve tile from freshly fetched electricity indexes, replacing the one already on
 * the dashboard. The two strings are stored as given and placed into the Success state alongside
 * the index list; the view model passes the request's begin date as tradeAgreementLastIndex and
 * its end date as startPeriod.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState

internal class ElecIndexesSuccessHandler(
    private val viewModel: DashboardViewModel,
    private val tradeAgreement: TradeAgreement,
    private val tradeAgreementLastIndex: String,
    private val startPeriod: String
) : (List<ElecIndexEdelia>) -> Unit {
    override fun invoke(list: List<ElecIndexEdelia>) {
        viewModel.subscribeTo(
            viewModel.tilesManager.tryToAddReleveTile(
                tradeAgreement,
                hasPendingIndex = false,
                state = GetElectricityIndexesWsState.Success(
                    tradeAgreementLastIndex,
                    startPeriod,
                    list
                ),
                replaceExisting = true,
                viewModel::refreshTiles
            ), "tryToAddReleveTile refresh"
        )
    }
}
