package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * [PrepareDailyWeathersWithDateUseCase] as the Koin start-up module builds it, with no
 * dependency: the key use case holds no state, so it gets its own.
 */
class PrepareDailyWeathersWithDateUseCaseImpl : PrepareDailyWeathersWithDateUseCase(GetUniquePrimaryKeyIdUseCase())
