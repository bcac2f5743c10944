package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfdata.repository.indoortemperatures.IndoorTemperaturesRepository
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.DailyIndoorTemperatureViewState
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The indoor temperature of the load curve's day for the footer, from the daily indoor
 * temperatures of the selected trade agreement (stored ones first): the day's temperature in
 * degrees, or a null temperature when the day has none; a failure gives Error.
 */
open class GetDailyIndoorTemperatureViewStateUseCase(
    val indoorTemperaturesRepository: IndoorTemperaturesRepository
) {

    open operator fun invoke(date: LocalDate): Observable<DailyIndoorTemperatureViewState> =
        indoorTemperaturesRepository.observeIndoorTemperatures(date.toDate(), date.plusDays(1).toDate(), false)
            .toObservable()
            .map<DailyIndoorTemperatureViewState> { temperatures ->
                val temperature = temperatures
                    .firstOrNull { it.date?.let { day -> LocalDate.fromDateFields(day) } == date && it.temperature != null }
                    ?.temperature
                DailyIndoorTemperatureViewState.HasData(temperature?.let { "$it$DEGREE" })
            }
            .onErrorReturnItem(DailyIndoorTemperatureViewState.Error)

    companion object {
        private const val DEGREE = "°"
    }
}
