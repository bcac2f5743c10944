package com.zalvonex.edfdata.repository.dailyweather.mapper

import com.zalvonex.edfdata.database.DailyWeatherRO
import com.zalvonex.edfdata.repository.dailyweather.model.RawDailyWeather
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import kotlin.math.roundToLong

/**
 * The daily weather answer's mapper: one stored weather per day of the contract (the day, the
 * rounded temperature, the picture's name). Days without a readable date are left out.
 */
open class TransformRawToDailyWeatherROUseCase {

    private val getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()

    fun transform(raw: List<RawDailyWeather>, accordContractId: String): List<DailyWeatherRO> =
        raw.mapNotNull { weather ->
            val day = weather.date?.parseDate(DATE_FORMAT) ?: return@mapNotNull null
            DailyWeatherRO().apply {
                identifier = getUniquePrimaryKeyIdUseCase.execute(identifierPrefix, day, accordContractId)
                date = day
                temperature = weather.temperature?.roundToLong()
                imageName = weather.pictogram
                this.accordContractId = accordContractId
            }
        }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
