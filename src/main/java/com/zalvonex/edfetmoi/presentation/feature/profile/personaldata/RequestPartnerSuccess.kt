/*
 * Turns a partner response into partnerState: only the PartnerEntity subtype counts as success,
 * and any other RequestPartnerEntity becomes Failed with an empty code.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase

internal class RequestPartnerSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<RequestPartnerEntity, Unit> {
    override fun invoke(requestPartnerEntity: RequestPartnerEntity) {
        if (requestPartnerEntity is RequestPartnerEntity.PartnerEntity) {
            viewModel.partnerState.value =
                PartnerServiceState.Succeeded(requestPartnerEntity)
        } else {
            // The flag is true when IsNetworkAvailableUseCase reports no network at the moment of
            // the call, which matches the flag that RequestPartnerError sets for a lost
            // connection.
            viewModel.partnerState.value = PartnerServiceState.Failed("", !IsNetworkAvailableUseCase().invoke())
        }
    }
}
