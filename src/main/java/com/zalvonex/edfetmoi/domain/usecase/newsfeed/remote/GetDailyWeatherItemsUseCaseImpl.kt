/*
 * Fills the base class's lateinit database use case from the constructor argument, so execute
 * finds it set; the weather builder keeps its default instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase

/**
 * [GetDailyWeatherItemsUseCase] as the Koin start-up module builds it.
 */
class GetDailyWeatherItemsUseCaseImpl(getDailyWeatherDBUseCase: GetDailyWeatherDBUseCase) : GetDailyWeatherItemsUseCase() {

    init {
        this.getDailyWeatherDBUseCase = getDailyWeatherDBUseCase
    }
}
