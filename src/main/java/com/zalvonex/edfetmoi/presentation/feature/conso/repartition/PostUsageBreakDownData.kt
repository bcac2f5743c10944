/*
 * Success callback that forwards a loaded Data state into the view model's usageBreakDownState
 * through postValue, so it can run on any thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

class PostUsageBreakDownData(private val viewModel: ConsoRepartitionViewModel) : (GlobalBreakDownViewState.Data) -> Unit {

    override fun invoke(data: GlobalBreakDownViewState.Data) {
        viewModel.usageBreakDownState.postValue(data)
    }
}
