package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

/**
 * The implementation that the Koin start-up module binds to [BuildDailyWeathersUseCase].
 */
class BuildDailyWeathersUseCaseImpl : BuildDailyWeathersUseCase()
