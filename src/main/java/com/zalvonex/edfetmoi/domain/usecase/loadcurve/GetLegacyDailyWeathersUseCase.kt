/*
 * Loads the stored daily weather for one date of a contract and turns it into load curve weather
 * data. The local weather source is queried from the date to the next day. One entry is picked and
 * transformed, and the first emission becomes a Single. All three collaborators must be set before
 * execute runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData

import io.reactivex.Single

import java.util.Date

class GetLegacyDailyWeathersUseCase {
    lateinit var addOneDayToDateUseCase: AddOneDayToDateUseCase
    lateinit var getDailyWeatherDBUseCase: GetDailyWeatherDBUseCase
    lateinit var transformDailyWeatherR0ToLoadCurveContentWeatherUseCase: TransformDailyWeatherR0ToLoadCurveContentWeatherUseCase

    fun execute(date: Date?, accordContractId: String): Single<DailyWeatherData> {
        return if (date != null) {
            // The end bound is the date plus one day, so a query for the 5th runs to the 6th.
            getDailyWeatherDBUseCase.fetchDailyWeathers(
                dateStart = date,
                dateEnd = addOneDayToDateUseCase.addOneDay(date),
                accordContractId
            ).map { dailyWeatherRO ->
                // Falls back to the first weather entry when none matches the requested date
                val correspondingDailyWeather = dailyWeatherRO.firstOrNull { it.date == date }
                // The match uses exact Date equality, time included. An empty result makes first()
                // throw, and the Single then errors.
                transformDailyWeatherR0ToLoadCurveContentWeatherUseCase.transform(correspondingDailyWeather ?: dailyWeatherRO.first())
            }.firstOrError()
        } else {
            // A null date fails at once without touching the weather source.
            Single.error(Throwable("Date is null"))
        }
    }
}
