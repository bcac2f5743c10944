/*
 * Logs a failed eco-gesture fetch, then still offers the Astuces tile an empty list plus a
 * message: the connection one for a TimeoutException, the generic one for anything else.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.android.resources.R
import java.util.concurrent.TimeoutException
import timber.log.Timber

internal class AstucesTileErrorHandler(
    private val viewModel: DashboardViewModel
) : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        Timber.e(err)

        viewModel.tilesManager.tryToAddAstucesTile(
            emptyList(),
            if (err is TimeoutException) R.string.msg_connection_unavailable else (R.string.error_generic_message),
            viewModel::refreshTiles
        )
    }
}
