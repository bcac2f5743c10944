package com.zalvonex.edfdata.repository.address.model

/**
 * A postal address found by the address lookup (a street, with a number once chosen): the values
 * are empty, not null, when the service gives none. place is the locality (lieu-dit).
 */
data class StreetEntity(
    val number: String = "",
    val streetName: String = "",
    val complement: String = "",
    val zipCode: String = "",
    val cityName: String = "",
    val place: String = ""
)
