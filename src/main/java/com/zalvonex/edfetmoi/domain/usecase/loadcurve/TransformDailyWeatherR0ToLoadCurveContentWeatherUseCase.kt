/*
 * Converts a stored daily weather entry into display data. The news feed temperature use case
 * formats the temperature, and Transco21 maps the image name to a description resource and an icon
 * resource.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco21
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetNewsFeedDisplayTemperatureUseCase
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData

class TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase {

    lateinit var getNewsFeedDisplayTemperatureUseCase: GetNewsFeedDisplayTemperatureUseCase

    fun transform(entity: DailyWeatherRO): DailyWeatherData {
        return DailyWeatherData(
            temperature = getNewsFeedDisplayTemperatureUseCase.execute(entity.temperature),
            weatherDescriptionId = entity.imageName?.let { Transco21.getEnum(it) }?.valueResId,
            iconId = entity.imageName?.let { Transco21.getEnum(it) }?.pictoResId
        )
    }
}
