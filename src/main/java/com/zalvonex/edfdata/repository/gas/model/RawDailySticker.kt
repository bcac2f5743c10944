package com.zalvonex.edfdata.repository.gas.model

/**
 * A day's sticker (status of the day's consumption, IEdeliaNewsfeedApi.getDailyStickers), merged
 * with the daily consumptions. No code of the app reads its content.
 */
class RawDailySticker
