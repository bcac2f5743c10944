/*
 * Handles a failed e.quilibre site-content request by treating the agreement as not co-subscribed.
 * It clears the flag on the shared TradeAgreement object, then starts two independent requests
 * whose completion order is not fixed: an eco-gesture fetch that feeds the Astuces tile handlers,
 * and a Releve tile with no index state. The throwable is only logged at debug level.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class NewEquilibreErrorHandler(
    private val tradeAgreement: TradeAgreement,
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        tradeAgreement.accordCoSouscritEquilibre = false

        viewModel.subscribeToSingle(
            viewModel.ecoGesturesUseCaseLazy.value.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(::AstucesTileSuccessHandler.invoke(viewModel))
                .doOnError(::AstucesTileErrorHandler.invoke(viewModel)),
            "GetEcoGestureUseCase"
        )

        // Passes replaceExisting = false, unlike the index handlers, which pass true.
        viewModel.subscribeTo(
            viewModel.tilesManager.tryToAddReleveTile(
                tradeAgreement,
                hasPendingIndex = false,
                state = null,
                replaceExisting = false,
                viewModel::refreshTiles
            ),
            "tryToAddAstucesOrFilActualitesTilesThenReleveTile Refresh"
        )

        Timber.d("Client non eligible à e.quilibre $throwable")

    }
}
