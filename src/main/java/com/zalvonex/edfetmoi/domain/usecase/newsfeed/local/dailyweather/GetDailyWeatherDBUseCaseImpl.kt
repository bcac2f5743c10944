package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherDatastore

/**
 * [GetDailyWeatherDBUseCase] as the Koin start-up module builds it, over the weather datastore.
 */
class GetDailyWeatherDBUseCaseImpl(dailyWeatherDatastore: DailyWeatherDatastore) : GetDailyWeatherDBUseCase() {

    init {
        this.dailyWeatherDatastore = dailyWeatherDatastore
    }
}
