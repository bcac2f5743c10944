/*
 * Posts each gas comparison state it accepts into the view model's gasComparisonsState, so it can
 * be called from an io thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyGasComparisonsWsState

import io.reactivex.functions.Consumer

internal class GasComparisonsStateUpdater(private val viewModel: SimilarHomeViewModel) : Consumer<SimilarHomeYearlyGasComparisonsWsState> {

    override fun accept(state: SimilarHomeYearlyGasComparisonsWsState) = viewModel.gasComparisonsState.postValue(state)

}
