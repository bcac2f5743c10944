/*
 * Passes the constructor's datastore to the inherited lateinit field during construction, so
 * observing indoor temperatures can run right away.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather

import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.DailyIndoorTemperaturesDatastore

/**
 * [GetDailyIndoorTemperaturesDBUseCase] as the Koin start-up module builds it.
 */
class GetDailyIndoorTemperaturesDBUseCaseImpl(datastore: DailyIndoorTemperaturesDatastore) : GetDailyIndoorTemperaturesDBUseCase() {

    init {
        this.datastore = datastore
    }
}
