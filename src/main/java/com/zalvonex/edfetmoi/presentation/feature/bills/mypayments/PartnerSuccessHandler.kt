/*
 * Turns a partner response into PartnerServiceState: only the PartnerEntity variant counts as
 * success. The state is posted to the view model's LiveData from whatever thread the Single emits
 * on.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

internal class PartnerSuccessHandler(private val viewModel: MyPaymentsViewModel) : (RequestPartnerEntity) -> Unit {
    override fun invoke(requestPartnerEntity: RequestPartnerEntity) {
        when (requestPartnerEntity) {
            is RequestPartnerEntity.PartnerEntity -> {
                viewModel.partnerServiceState.postValue(PartnerServiceState.Succeeded(requestPartnerEntity))
            }
            else -> {
                // Any other variant posts a failure with an empty message, its flag taken from the
                // negated result of IsNetworkAvailableUseCase.
                val isNetworkAvailable = !IsNetworkAvailableUseCase().execute()
                viewModel.partnerServiceState.postValue(
                    PartnerServiceState.Failed("", isNetworkAvailable)
                )
            }
        }
    }
}
