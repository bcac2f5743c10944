package com.zalvonex.edfdata.repository.address.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.address.model.CityEntity

/**
 * The cities of a zip-code lookup, one per entry of the answer, in its order.
 */
class BuildCityEntityUseCase {

    fun execute(raw: JsonObject): List<CityEntity> =
        raw.addressEntries().map { entry ->
            CityEntity(
                idLocality = entry.text(KEY_LOCALITY_ID),
                cityName = entry.text(KEY_CITY),
                place = entry.text(KEY_PLACE),
                zipCode = entry.text(KEY_ZIP_CODE)
            )
        }
}
