/*
 * Success handler that wraps the received billing-address entity in ReceivedBillingAddressEntity
 * and sets it on billingAddressState. It assigns value directly, so callers must be on the main
 * thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressState

private class RequestBillingAddressesSuccess(private val viewModel: ProfilePersonalDataViewModel) : Function1<RequestBillingAddressEntity, Unit> {
    override fun invoke(requestBillingAddressEntity: RequestBillingAddressEntity) {
        viewModel.billingAddressState.value = BillingAddressState.ReceivedBillingAddressEntity(requestBillingAddressEntity)
    }
}
