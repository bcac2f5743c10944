package com.zalvonex.edfdata.repository.dailyweather.model

/**
 * One day of the weather (IEdeliaNewsfeedApi.getDailyWeather). No code of the app reads its
 * content: the answer is only received.
 */
class RawDailyWeather
