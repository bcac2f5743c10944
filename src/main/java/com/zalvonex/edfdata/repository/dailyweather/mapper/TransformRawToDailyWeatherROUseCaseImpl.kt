/*
 * Concrete subclass that adds nothing to the open mapper's transform.
 */
package com.zalvonex.edfdata.repository.dailyweather.mapper

class TransformRawToDailyWeatherROUseCaseImpl : TransformRawToDailyWeatherROUseCase()
