package com.zalvonex.edfdata.repository.gas.model

import com.google.gson.annotations.SerializedName

/**
 * A day's sticker (status of the day's consumption, IEdeliaNewsfeedApi.getDailyStickers), merged
 * with the daily consumptions: the day as "yyyy-MM-dd" and the status key of that day.
 */
class RawDailySticker(
    @SerializedName("day") val day: String? = null,
    @SerializedName("value") val value: String? = null,
)
