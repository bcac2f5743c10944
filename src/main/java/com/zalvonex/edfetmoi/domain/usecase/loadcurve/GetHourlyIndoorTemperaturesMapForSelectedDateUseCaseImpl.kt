/*
 * Sets the base class's hour completion at construction, so execute fills every hour of the
 * selected day instead of falling back to a sorted map of the measured hours alone.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * [GetHourlyIndoorTemperaturesMapForSelectedDateUseCase] that completes the missing hours of the
 * day.
 */
class GetHourlyIndoorTemperaturesMapForSelectedDateUseCaseImpl(
    addMissingTimeIfNeededTemperaturesMapUseCase: AddMissingTimeIfNeededTemperaturesMapUseCase
) : GetHourlyIndoorTemperaturesMapForSelectedDateUseCase() {

    init {
        this.addMissingTimeIfNeededTemperaturesMapUseCase = addMissingTimeIfNeededTemperaturesMapUseCase
    }
}
