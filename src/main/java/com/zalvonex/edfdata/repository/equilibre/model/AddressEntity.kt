/*
 * Same all-nullable address fields as Address, but kept as a separate type.
 */
package com.zalvonex.edfdata.repository.equilibre.model

data class AddressEntity(
    val streetNumberAndName: String?,
    val streetAdditionalInfo: String?,
    val locationAdditionalInfo: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?
)
