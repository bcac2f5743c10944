package com.zalvonex.edfdata.repository.bill.model

import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity

/** Answer of the partner (business partner data) request. */
sealed class RequestPartnerEntity {

    /**
     * The partner's data: holder and co-holder identities, phone numbers (empty when none) and
     * postal address.
     */
    data class PartnerEntity(
        val identity: IdentityEntity,
        val identityPart: IdentityPartEntity,
        val phone: String,
        val mobile: String,
        val address: AddressEntity?
    ) : RequestPartnerEntity()
}
