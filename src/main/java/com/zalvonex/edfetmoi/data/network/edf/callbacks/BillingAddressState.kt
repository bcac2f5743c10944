package com.zalvonex.edfetmoi.data.network.edf.callbacks

import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity

/**
 * State of the billing-address request. FailedReceivingBillingAddress tells whether the
 * connection was unavailable.
 */
sealed class BillingAddressState {
    data class ReceivedBillingAddressEntity(val data: RequestBillingAddressEntity) : BillingAddressState()

    data class FailedReceivingBillingAddress(val connectionUnavailable: Boolean) : BillingAddressState()

    object SessionExpired : BillingAddressState()
}
