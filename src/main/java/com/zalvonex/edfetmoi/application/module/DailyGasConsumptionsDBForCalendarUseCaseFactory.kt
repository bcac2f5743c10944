/*
 * Creates a GetDailyGasConsumptionsDBForCalendarUseCase for Koin and passes it the
 * DailyGasConsumptionDatastore resolved from the scope through its constructor.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetDailyGasConsumptionsDBForCalendarUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DailyGasConsumptionsDBForCalendarUseCaseFactory : (Scope, ParametersHolder) -> GetDailyGasConsumptionsDBForCalendarUseCase {
    /**
     * The constructor argument is passed by name, and each call resolves the datastore from the
     * scope, so the use case gets whatever instance Koin supplies for that type.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetDailyGasConsumptionsDBForCalendarUseCase = GetDailyGasConsumptionsDBForCalendarUseCase(
		dailyGasConsumptionDatastore = _scope.get(DailyGasConsumptionDatastore::class,null,null)
	)
    companion object {
        val instance = DailyGasConsumptionsDBForCalendarUseCaseFactory()
    }
}
