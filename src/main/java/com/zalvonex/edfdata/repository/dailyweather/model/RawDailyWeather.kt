package com.zalvonex.edfdata.repository.dailyweather.model

import com.google.gson.annotations.SerializedName

/**
 * One day of the weather at the site (IEdeliaNewsfeedApi.getDailyWeather): the day's start
 * ("yyyy-MM-dd'T'HH:mm:ssZ", as the daily consumptions give their days), the day's temperature in
 * degrees and the weather picture's key (a Transco21 key).
 */
class RawDailyWeather(
    @SerializedName("date") val date: String? = null,
    @SerializedName("temperature") val temperature: Double? = null,
    @SerializedName("pictogram") val pictogram: String? = null,
)
