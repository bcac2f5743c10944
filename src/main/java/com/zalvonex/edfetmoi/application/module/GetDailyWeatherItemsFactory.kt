/*
 * Koin definition that does not construct the daily weather items use case itself. It fetches the
 * instance from Toothpick's root scope instead.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyWeatherItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetDailyWeatherItemsFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * The Koin scope is never read here. Toothpick's own bindings decide whether the result is new
     * or shared.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): GetDailyWeatherItemsUseCase =
        KTP.openRootScope().getInstance(GetDailyWeatherItemsUseCase::class.java)

    companion object {
        val instance: GetDailyWeatherItemsFactory =
            GetDailyWeatherItemsFactory()
    }
}
