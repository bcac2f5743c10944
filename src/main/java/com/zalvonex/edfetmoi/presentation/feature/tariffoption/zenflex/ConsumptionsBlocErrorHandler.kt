/*
 * Whatever the failure, the consumptions bloc state is replaced by ConsumptionsBlocError; the
 * throwable itself is never read.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import kotlinx.coroutines.flow.update

internal class ConsumptionsBlocErrorHandler(private val viewModel: ZenFlexViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.mutableConsumptionsBlocState.update {
            ConsumptionsBlocViewState.ConsumptionsBlocError
        }
    }
}
