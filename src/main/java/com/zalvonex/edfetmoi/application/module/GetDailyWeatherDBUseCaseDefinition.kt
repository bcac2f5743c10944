/*
 * Builds GetDailyWeatherDBUseCase for Koin with its no-argument constructor, then fills in its
 * DailyWeatherDatastore from the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyWeatherDBUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyweather.DailyWeatherDatastore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyWeatherDBUseCaseDefinition : Function2<Scope, ParametersHolder, GetDailyWeatherDBUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDailyWeatherDBUseCase {
        return GetDailyWeatherDBUseCase().apply {
            // The datastore is set after construction, so the object is complete only once this
            // apply block finishes. get throws if the scope cannot resolve a
            // DailyWeatherDatastore.
            dailyWeatherDatastore = scope.get<DailyWeatherDatastore>()
        }
    }

    companion object {
        @JvmField val definition = GetDailyWeatherDBUseCaseDefinition()
    }
}
