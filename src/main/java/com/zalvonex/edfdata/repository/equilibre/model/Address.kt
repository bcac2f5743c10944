/*
 * Immutable postal address where every part, from street to country, may be null.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class Address(
    val streetNumberAndName: String?,
    val streetAdditionalInfo: String?,
    val locationAdditionalInfo: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?
)
