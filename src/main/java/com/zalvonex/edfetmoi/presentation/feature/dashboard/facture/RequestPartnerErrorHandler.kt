/*
 * Maps a failed partner request to a partnerState value; the view model uses it as the doOnError
 * callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState

internal class RequestPartnerErrorHandler(private val viewModel: DashboardBlocFactureViewModel) : (Throwable) -> Unit {
    /**
     * @param exception as [Throwable]
     */
    override fun invoke(exception: Throwable) {
        // Branches are checked in order, so only the first matching type is posted. Only
        // FunctionalException passes its errorCode; the others pass an empty code, and the Boolean
        // is true only for ConnectionUnavailableException.
        when (exception) {
            is ConnectionUnavailableException -> {
                viewModel.partnerState.postValue(PartnerServiceState.Failed("", true))
            }

            is AccessTokenExpiredException -> {
                // An expired token gets its own state, with no code or connectivity flag.
                viewModel.partnerState.postValue(PartnerServiceState.SessionExpired)
            }

            is FunctionalException -> {
                viewModel.partnerState.postValue(PartnerServiceState.Failed(exception.errorCode, false))
            }

            else -> {
                viewModel.partnerState.postValue(PartnerServiceState.Failed("", false))
            }
        }
    }
}
