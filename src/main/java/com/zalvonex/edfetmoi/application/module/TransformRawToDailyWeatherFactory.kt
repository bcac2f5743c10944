/*
 * Koin definition that builds the raw-to-daily-weather mapper with its no-argument constructor,
 * taking nothing from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.dailyweather.mapper.TransformRawToDailyWeatherROUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawToDailyWeatherFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each invoke constructs a new mapper. Any reuse depends on how this definition is registered
     * in Koin.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): TransformRawToDailyWeatherROUseCase =
        TransformRawToDailyWeatherROUseCase()

    companion object {
        val instance: TransformRawToDailyWeatherFactory =
            TransformRawToDailyWeatherFactory()
    }
}
