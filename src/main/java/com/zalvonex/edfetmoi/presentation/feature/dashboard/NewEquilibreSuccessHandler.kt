/*
 * Applies a successful e.quilibre site-content response: it records the subscription status,
 * rebuilds the conso and pilotage tiles and starts the news-feed request. Tile edits happen
 * synchronously on the main thread and are published with a single refreshTiles call. The
 * news-feed result arrives later through its own handlers.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfdata.repository.equilibre.model.GetSiteContentEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.feature.dashboard.pilotage.PilotageTileData
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTileType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class NewEquilibreSuccessHandler(
    private val viewModel: DashboardViewModel,
    private val tradeAgreement: TradeAgreement,
    private val pilotageTileData: PilotageTileData?,
    private val onDone: () -> Unit
) : (GetSiteContentEntity) -> Unit {
    override fun invoke(siteContent: GetSiteContentEntity) {
        viewModel.updateEquilibreUseCaseLazy.value.updateStatus(tradeAgreement, siteContent)

        // Inside this block, isPilotageVisibleUseCase and getDashboardTilePositionUseCase resolve
        // through the tiles manager receiver, not through this handler.
        with(viewModel.tilesManager) {
            addGraphConsoTile(viewModel::refreshTiles)

            if (isPilotageVisibleUseCase.isPilotageVisible()) {
                // When pilotage is visible but pilotageTileData is null, the tile is neither added
                // nor removed. The position is the first value of the Pair returned by the
                // position use case.
                pilotageTileData?.let {
                    addTile(
                        type = DashboardTileType.Pilotage,
                        position = getDashboardTilePositionUseCase.invoke(DashboardTileType.Pilotage).first,
                        data = it
                    )
                }
            } else {
                removeTile(DashboardTileType.Pilotage)
            }

            viewModel.refreshTiles()
        }

        // Without a trade-agreement entity, no news-feed request is made.
        tradeAgreement.tradeAgreementEntity?.let {
            viewModel.subscribeToSingle(
                viewModel.mergeNewsFeedEcoGesturesUseCaseLazy.value
                    .execute(it)
                    .subscribeOn(Schedulers.io())
                    // Observed on the main thread, so the tile handlers (and the state they post)
                    // run there.
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(::NewsFeedStateSuccessHandler.invoke(tradeAgreement, viewModel))
                    .doOnError(::NewsFeedStateErrorHandler.invoke(tradeAgreement, viewModel)),
                "Dashboard - ShouldShowNewsfeedUseCase"
            )
        }
        // Called right after the news-feed request is subscribed, before its result arrives.
        onDone()

        Timber.d("GetSiteContent doOnSuccess $siteContent")

    }
}
