/*
 * Posts each electricity comparison state it receives into the view model's
 * electricityComparisonsState, and postValue lets it run as an RxJava doOnNext action off the main
 * thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyElectricityComparisonsWsState

import io.reactivex.functions.Consumer

internal class ElectricityComparisonsStateUpdater(private val viewModel: SimilarHomeViewModel) : Consumer<SimilarHomeYearlyElectricityComparisonsWsState> {

    override fun accept(state: SimilarHomeYearlyElectricityComparisonsWsState) = viewModel.electricityComparisonsState.postValue(state)

}
