package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco21
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.DailyWeatherData
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveWeatherViewState
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The weather of the load curve's day for the footer, from the stored daily weathers of the
 * selected trade agreement: its temperature in degrees and, when its picture is known, the
 * weather's description and icon. A day without a stored temperature gives NoData; a failure
 * gives Error.
 */
open class GetDailyWeatherViewStateUseCase(
    val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    val getDailyWeatherDBUseCase: GetDailyWeatherDBUseCase
) {

    open operator fun invoke(date: LocalDate): Observable<LoadCurveWeatherViewState> =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapObservable { tradeAgreement ->
                getDailyWeatherDBUseCase.fetchDailyWeathers(date.toDate(), date.plusDays(1).toDate(), tradeAgreement.id)
            }
            .map<LoadCurveWeatherViewState> { weathers ->
                val weather = weathers.firstOrNull { it.date?.toLocalDate() == date && it.temperature != null }
                if (weather == null) {
                    LoadCurveWeatherViewState.NoData
                } else {
                    val transco = weather.imageName?.let { Transco21.getEnum(it) }
                    LoadCurveWeatherViewState.HasData(
                        DailyWeatherData("${weather.temperature}$DEGREE", transco?.valueResId, transco?.pictoResId)
                    )
                }
            }
            .onErrorReturnItem(LoadCurveWeatherViewState.Error)

    companion object {
        private const val DEGREE = "°"
    }
}
