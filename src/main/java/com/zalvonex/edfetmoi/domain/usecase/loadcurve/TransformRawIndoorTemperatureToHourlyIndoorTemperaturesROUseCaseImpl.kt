package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase

/**
 * [TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase] as the Koin migration module
 * builds it, without arguments: the key generator holds no state, so it builds its own.
 */
class TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCaseImpl :
    TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase() {

    init {
        getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()
    }
}
