package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfdata.database.IndoorTemperaturesRO
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco21
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyWeatherEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The weather items of the news feed from the stored daily weathers: the temperature as text in
 * degrees, the weather picture from its name, the day written out, and the indoor temperature of
 * the same day when the thermostat sent one. Weathers without a date are left out.
 */
open class BuildDailyWeathersUseCase {

    fun execute(
        dailyWeathers: List<DailyWeatherRO>,
        indoorTemperatures: List<IndoorTemperaturesRO> = emptyList(),
    ): List<DailyWeatherEntity> {
        val dayFormat = SimpleDateFormat(DAY_PATTERN, Locale.FRANCE)
        val indoorByDay = indoorTemperatures
            .filter { it.date != null && it.temperature != null }
            .associate { dayFormat.format(it.date!!) to it.temperature!! }
        return dailyWeathers.mapNotNull { weather ->
            val date: Date = weather.date ?: return@mapNotNull null
            DailyWeatherEntity(
                identifier = weather.identifier,
                temperature = weather.temperature?.let { "$it$DEGREE" } ?: NO_VALUE,
                imageResId = weather.imageName?.let { Transco21.getEnum(it) }?.pictoResId,
                formattedDate = SimpleDateFormat(DISPLAY_PATTERN, Locale.FRANCE).format(date),
                date = date,
                indoorTemperature = indoorByDay[dayFormat.format(date)]?.let { "${it.roundToInt()}$DEGREE" },
            )
        }
    }

    companion object {
        private const val DAY_PATTERN = "yyyy-MM-dd"
        private const val DISPLAY_PATTERN = "EEEE d MMMM"
        private const val DEGREE = "°"
        private const val NO_VALUE = "-"
    }
}
