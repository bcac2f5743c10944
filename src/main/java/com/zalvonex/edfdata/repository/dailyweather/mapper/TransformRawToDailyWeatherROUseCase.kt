package com.zalvonex.edfdata.repository.dailyweather.mapper

/**
 * The daily weather answer's mapper. The raw daily weather carries no field that the app reads,
 * and no caller asks this mapper for anything yet, so it declares no member.
 */
open class TransformRawToDailyWeatherROUseCase
