/*
 * Maps a successful partner response to partnerState; the view model uses it as the doOnSuccess
 * callback.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

internal class RequestPartnerHandler(private val viewModel: DashboardBlocFactureViewModel) : (RequestPartnerEntity) -> Unit {

    /**
     * @param requestPartnerEntity: response as [RequestPartnerEntity]
     */
    override fun invoke(requestPartnerEntity: RequestPartnerEntity) {
        // Only PartnerEntity counts as success; any other variant is posted as a failure with an
        // empty code.
        if (requestPartnerEntity is RequestPartnerEntity.PartnerEntity) {
            viewModel.partnerState.postValue(PartnerServiceState.Succeeded(requestPartnerEntity))
        } else {
            // Connectivity is checked here to fill the flag: with no network, Failed gets true,
            // otherwise false.
            val isConnectionAvailable = IsNetworkAvailableUseCase().build()
            viewModel.partnerState.postValue(PartnerServiceState.Failed("", !isConnectionAvailable))
        }
    }
}
