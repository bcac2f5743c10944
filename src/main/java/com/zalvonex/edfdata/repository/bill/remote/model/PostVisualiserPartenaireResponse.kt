/*
 * Immutable data classes describe a nested response: a mandatory status header and an optional
 * partner made of identity, address, contact and other nested records.
 */
package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * Java callers may omit partner, which then stays null.
 */
data class PostVisualiserPartenaireResponse @JvmOverloads constructor(
    val headerOutput: HeaderOutput,
    val partner: Partner? = null
) {
    /**
     * Defaults give blank status strings, never nulls, when built without arguments.
     */
    data class HeaderOutput @JvmOverloads constructor(
        val statusCode: String = "",
        val statusLibelle: String = ""
    )

    /**
     * Only identity is required here.
     */
    data class Partner(
        val address: Address? = null,
        val centerContact: ContactCenter? = null,
        val identity: Identity,
        val identityPart: IdentityPart? = null,
        val contactInfo: ContactInfo? = null
    )

    data class Identity(
        val civility: String? = null,
        val lastName: String? = null,
        val firstName: String? = null
    )

    data class ContactInfo(
          val email: String? = null,
          val phone: String? = null,
          val mobile: String? = null
    )

    data class IdentityPart(
        val lastNameCoOwner: String? = null,
        val firstNameCoOwner: String? = null,
        val ownerBirthDate: String? = null
    )

    /**
     * No parameter has a default, so nullable fields must still be passed explicitly.
     */
    data class Address(
        val streetNum: String?,
        val streetName: String,
        val complement: String?,
        val postalCode: String,
        val city: String,
        val place: String?,
        val region: String?,
        val country: String?
    )

    data class ContactCenter(
        val centerPhone: String
    )
}
