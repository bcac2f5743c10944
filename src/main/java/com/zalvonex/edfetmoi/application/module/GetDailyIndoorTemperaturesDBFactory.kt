/*
 * Koin definition that resolves the daily indoor temperatures datastore from the scope. It injects
 * the datastore into a newly created database use case by setting a property, not by passing a
 * constructor argument.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.dailyweather.GetDailyIndoorTemperaturesDBUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.DailyIndoorTemperaturesDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyIndoorTemperaturesDBFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(bean: Scope, params: ParametersHolder): GetDailyIndoorTemperaturesDBUseCase {
        // The datastore is resolved before the use case exists, so a missing definition fails the
        // call before anything is created.
        val datastore = bean.get<DailyIndoorTemperaturesDatastore>()
        // The use case is built empty and its datastore is assigned afterwards
        return GetDailyIndoorTemperaturesDBUseCase().apply {
            // apply returns the receiver, so the caller only ever gets the use case with its
            // datastore already set.
            this.datastore = datastore
        }
    }

    companion object {
        val instance: GetDailyIndoorTemperaturesDBFactory =
            GetDailyIndoorTemperaturesDBFactory()
    }
}
