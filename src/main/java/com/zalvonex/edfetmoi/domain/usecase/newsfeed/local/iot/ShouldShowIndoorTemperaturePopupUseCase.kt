package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.iot

import com.zalvonex.edfdata.repository.indoortemperatures.local.IndoorTemperaturesPopupDataStore
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyIndoorTemperaturesDBUseCase
import io.reactivex.Single
import java.util.Date

/**
 * Whether the news feed shows, once, the popup that presents the indoor temperatures of the
 * connected thermostat: only while it was never shown and once the contract has indoor
 * temperatures stored in the window.
 */
open class ShouldShowIndoorTemperaturePopupUseCase {

    internal lateinit var indoorTemperaturesPopupDataStore: IndoorTemperaturesPopupDataStore
    lateinit var getDailyIndoorTemperaturesDBUseCase: GetDailyIndoorTemperaturesDBUseCase

    fun execute(beginDate: Date, endDate: Date, accordContractId: String): Single<Boolean> {
        if (indoorTemperaturesPopupDataStore.isIndoorTemperaturesPopupShown()) return Single.just(false)
        return getDailyIndoorTemperaturesDBUseCase.observeDailyIndoorTemperatures(beginDate, endDate, accordContractId)
            .first(emptyList())
            .map { indoorTemperatures -> indoorTemperatures.any { it.temperature != null } }
    }

    /**
     * Records that the popup was shown, so that it never shows again.
     */
    fun setPopupShown() {
        indoorTemperaturesPopupDataStore.saveIndoorTemperaturesPopupShown()
    }
}
