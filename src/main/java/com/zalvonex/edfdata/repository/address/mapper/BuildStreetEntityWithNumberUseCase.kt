package com.zalvonex.edfdata.repository.address.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.address.model.StreetEntity

/**
 * The suggestions of a street lookup: a street whose number was found gives that one address; one
 * that lists its numbers gives an address per number; otherwise the street alone.
 */
class BuildStreetEntityWithNumberUseCase {

    fun execute(raw: JsonObject): List<StreetEntity> =
        raw.addressEntries().flatMap { entry ->
            val street = StreetEntity(
                number = entry.text(KEY_NUMBER),
                streetName = entry.text(KEY_STREET),
                complement = entry.text(KEY_COMPLEMENT),
                zipCode = entry.text(KEY_ZIP_CODE),
                cityName = entry.text(KEY_CITY),
                place = entry.text(KEY_PLACE)
            )
            val numbers = entry.text(KEY_NUMBERS).split(';').map { it.trim() }.filter { it.isNotEmpty() }
            if (street.number.isNotEmpty() || numbers.isEmpty()) listOf(street)
            else numbers.map { street.copy(number = it) }
        }
}
