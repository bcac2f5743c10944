package com.zalvonex.edfdata.repository.address.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.address.model.StreetEntity

/**
 * The normalised address of a complement lookup: the first entry of the answer; null when the
 * answer has none.
 */
class TransformRawStreetToStreetEntityUseCase {

    fun execute(raw: JsonObject): StreetEntity? =
        raw.addressEntries().firstOrNull()?.let { entry ->
            StreetEntity(
                number = entry.text(KEY_NUMBER),
                streetName = entry.text(KEY_STREET),
                complement = entry.text(KEY_COMPLEMENT),
                zipCode = entry.text(KEY_ZIP_CODE),
                cityName = entry.text(KEY_CITY),
                place = entry.text(KEY_PLACE)
            )
        }
}
