/*
 * Creates a GetHourlyIndoorTemperaturesMapForSelectedDateUseCase for Koin on every call, using
 * only the no-argument constructor with nothing looked up in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetHourlyIndoorTemperaturesMapForSelectedDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HourlyIndoorTemperaturesMapFactory : Function2<Scope, ParametersHolder, GetHourlyIndoorTemperaturesMapForSelectedDateUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetHourlyIndoorTemperaturesMapForSelectedDateUseCase =
        GetHourlyIndoorTemperaturesMapForSelectedDateUseCase()

    /**
     * The factory object to register; it holds no state, so every resolution can reuse it.
     */
    companion object {
        val instance: HourlyIndoorTemperaturesMapFactory = HourlyIndoorTemperaturesMapFactory()
    }
}
