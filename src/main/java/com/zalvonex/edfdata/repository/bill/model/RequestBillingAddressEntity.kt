package com.zalvonex.edfdata.repository.bill.model

import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity

/** Answer of the billing-address request: a separate payer's billing address, or none. */
sealed class RequestBillingAddressEntity {

    /** The billing address to show in place of the partner's own address. */
    data class BillingAddressEntity(val addressEntity: AddressEntity) : RequestBillingAddressEntity()

    /** No separate billing address: the partner's address applies. */
    object NoBillingAddressEntity : RequestBillingAddressEntity()
}
