package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.dailyweather.DailyWeatherRepository
import io.reactivex.Completable
import java.util.Date

/**
 * Refreshes the site's daily weathers between two days: the repository fetches and stores them,
 * and only its first answer is awaited. Like the other refreshes of the news feed, only
 * [AccessTokenExpiredException] is passed on; any other error completes.
 */
class RefreshDailyWeatherUseCase {

    lateinit var dailyWeatherRepository: DailyWeatherRepository

    fun execute(beginDay: Date, endDay: Date, forceRefresh: Boolean): Completable =
        dailyWeatherRepository.observeDailyWeather(beginDay, endDay, forceRefresh)
            .firstElement()
            .ignoreElement()
            .onErrorResumeNext {
                if (it is AccessTokenExpiredException) Completable.error(AccessTokenExpiredException()) else Completable.complete()
            }
}
