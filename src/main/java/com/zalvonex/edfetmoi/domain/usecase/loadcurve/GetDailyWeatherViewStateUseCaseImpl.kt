package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase

/**
 * [GetDailyWeatherViewStateUseCase] as the Koin migration module builds it, from the stored
 * weathers' use case; the selected trade agreement use case holds no state, so it builds its own.
 */
class GetDailyWeatherViewStateUseCaseImpl(
    getDailyWeatherDBUseCase: GetDailyWeatherDBUseCase
) : GetDailyWeatherViewStateUseCase(GetSelectedTradeAgreementEntityUseCaseRx(), getDailyWeatherDBUseCase)
