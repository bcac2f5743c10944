/*
 * Koin definition for the hourly indoor temperatures remote request. The request is given the use
 * case that transforms raw indoor temperature data into hourly results.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.indoortemperatures.remote.GetHourlyIndoorTemperaturesRequest
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetHourlyIndoorTemperaturesRequestFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * A new request is built per call. The transform use case must already be defined in the Koin
     * scope, or bean.get throws.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): GetHourlyIndoorTemperaturesRequest =
        GetHourlyIndoorTemperaturesRequest(
            bean.get<TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase>()
        )

    companion object {
        val instance: GetHourlyIndoorTemperaturesRequestFactory =
            GetHourlyIndoorTemperaturesRequestFactory()
    }
}
