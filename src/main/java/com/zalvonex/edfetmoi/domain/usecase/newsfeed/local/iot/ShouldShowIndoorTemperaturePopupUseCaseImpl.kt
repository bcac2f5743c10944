/*
 * Copies both constructor arguments into the inherited lateinit fields, so execute and
 * setPopupShown work at once; the internal constructor keeps construction inside this module.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.iot

import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesPopupDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyIndoorTemperaturesDBUseCase

/**
 * [ShouldShowIndoorTemperaturePopupUseCase] as the Koin start-up module builds it.
 */
class ShouldShowIndoorTemperaturePopupUseCaseImpl internal constructor(
    indoorTemperaturesPopupDataStore: IndoorTemperaturesPopupDataStore,
    getDailyIndoorTemperaturesDBUseCase: GetDailyIndoorTemperaturesDBUseCase
) : ShouldShowIndoorTemperaturePopupUseCase() {

    /**
     * Set in init because the parent declares these as lateinit properties, not constructor
     * parameters.
     */
    init {
        this.indoorTemperaturesPopupDataStore = indoorTemperaturesPopupDataStore
        this.getDailyIndoorTemperaturesDBUseCase = getDailyIndoorTemperaturesDBUseCase
    }
}
