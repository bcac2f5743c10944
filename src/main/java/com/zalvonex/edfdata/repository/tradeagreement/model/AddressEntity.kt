package com.zalvonex.edfdata.repository.tradeagreement.model

/** The supply address of a trade agreement. */
data class AddressEntity(
    val streetNumber: String?,
    val streetName: String,
    val complement: String?,
    val zipCode: String,
    val city: String,
    val lieuDit: String?
)
