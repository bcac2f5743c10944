/*
 * Maps a partner-load failure to partnerState; requestPartner calls it after observeOn the main
 * thread. A ConnectionUnavailableException gives Failed with an empty code and true, and an
 * expired token gives SessionExpired. A FunctionalException passes its errorCode with false. Any
 * other throwable, including a failed BillDataStore save of another type, gives Failed with an
 * empty code and false.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState

internal class RequestPartnerError(private val viewModel: ProfilePersonalDataViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is ConnectionUnavailableException ->
                viewModel.partnerState.value = PartnerServiceState.Failed("", true)

            is AccessTokenExpiredException ->
                viewModel.partnerState.value = PartnerServiceState.SessionExpired

            is FunctionalException ->
                viewModel.partnerState.value =
                    PartnerServiceState.Failed(throwable.errorCode, false)
            else -> viewModel.partnerState.value = PartnerServiceState.Failed("", false)
        }
    }
}
