package com.zalvonex.edfdata.repository.apprating.local.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingEntity

/**
 * Reads back the rating history that RatingDataStore saves as JSON (Gson's form of a list of
 * AppRatingEntity). Nothing saved yet (null or blank) gives an empty list.
 */
class ParseAppRatingsStringToEntityUseCase {

    fun execute(appRatingsJson: String?): List<AppRatingEntity> {
        if (appRatingsJson.isNullOrBlank()) return emptyList()
        val listType = object : TypeToken<List<AppRatingEntity>>() {}.type
        return Gson().fromJson<List<AppRatingEntity>>(appRatingsJson, listType) ?: emptyList()
    }
}
