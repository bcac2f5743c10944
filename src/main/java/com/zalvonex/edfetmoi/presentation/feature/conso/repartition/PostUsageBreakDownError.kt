/*
 * Failure callback that turns any Throwable into an Error state and posts it to the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition

import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException

class PostUsageBreakDownError(private val viewModel: ConsoRepartitionViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // A ConnectionUnavailableException, or a subclass of it, gives Error(connectionAvailable =
        // false); every other error gives Error(true).
        viewModel.usageBreakDownState.postValue(if (error is ConnectionUnavailableException)
            GlobalBreakDownViewState.Error(false)
        else
            GlobalBreakDownViewState.Error(true))
    }
}
