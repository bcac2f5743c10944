/*
 * Produces IsCalendarMenuItemVisibleUseCase for Koin, constructing it empty and then setting the
 * electricity and gas daily-consumption datastores as properties from the resolving scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.menu.IsCalendarMenuItemVisibleUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsCalendarMenuItemVisibleFactory : Function2<Scope, ParametersHolder, IsCalendarMenuItemVisibleUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsCalendarMenuItemVisibleUseCase =
        IsCalendarMenuItemVisibleUseCase().apply {
            dailyElecConsumptionDatastore = scope.get(clazz = DailyElecConsumptionDatastore::class)
            dailyGasConsumptionDatastore = scope.get(clazz = DailyGasConsumptionDatastore::class)
        }

    companion object {
        val instance: IsCalendarMenuItemVisibleFactory = IsCalendarMenuItemVisibleFactory()
    }
}
