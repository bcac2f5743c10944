/*
 * Creates a GetSmartDailyElecConsumptionsDBCalendarUseCase for Koin, injecting the
 * DailyElecConsumptionDatastore from the scope through the constructor;
 * ObserveDailyDataDaysByMonthUseCaseFactory requests this type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetSmartDailyElecConsumptionsDBCalendarUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SmartDailyElecConsumptionsDBCalendarUseCaseFactory : (Scope, ParametersHolder) -> GetSmartDailyElecConsumptionsDBCalendarUseCase {
    /**
     * The datastore is fetched by class with no qualifier, so only the default definition for that
     * type can satisfy it.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetSmartDailyElecConsumptionsDBCalendarUseCase = GetSmartDailyElecConsumptionsDBCalendarUseCase(
		dailyElecConsumptionDatastore = _scope.get(DailyElecConsumptionDatastore::class,null,null)
	)
    companion object {
        val instance = SmartDailyElecConsumptionsDBCalendarUseCaseFactory()
    }
}
