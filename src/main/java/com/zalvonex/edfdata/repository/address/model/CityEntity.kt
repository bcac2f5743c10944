package com.zalvonex.edfdata.repository.address.model

/**
 * A city found by zip code: its name, locality (lieu-dit, may be empty) and the locality code the
 * street lookup takes.
 */
data class CityEntity(
    val idLocality: String = "",
    val cityName: String = "",
    val place: String = "",
    val zipCode: String = ""
)
