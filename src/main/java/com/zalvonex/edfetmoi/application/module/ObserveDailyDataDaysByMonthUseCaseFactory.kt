/*
 * Assembles an ObserveDailyDataDaysByMonthUseCase for Koin from five scope lookups: the selected
 * trade agreement source, the electricity and gas daily consumption calendar readers, and the two
 * transforms that turn those consumptions into maps. Four of these types are the ones built by the
 * sibling factories in this package.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.ObserveDailyDataDaysByMonthUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetSmartDailyElecConsumptionsDBCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.TransformDailyElecConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetDailyGasConsumptionsDBForCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.TransformDailyGazConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveDailyDataDaysByMonthUseCaseFactory : (Scope, ParametersHolder) -> ObserveDailyDataDaysByMonthUseCase {
    /**
     * The arguments are named, so their order is free. All five lookups run left to right before
     * construction, and the first class that is not registered stops it with a Koin exception.
     */
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): ObserveDailyDataDaysByMonthUseCase = ObserveDailyDataDaysByMonthUseCase(
		tradeAgreementUseCase = _scope.get(GetSelectedTradeAgreementEntityUseCaseRx::class,null,null),
		smartElecUseCase = _scope.get(GetSmartDailyElecConsumptionsDBCalendarUseCase::class,null,null),
		dailyGasUseCase = _scope.get(GetDailyGasConsumptionsDBForCalendarUseCase::class,null,null),
		elecToMapUseCase = _scope.get(TransformDailyElecConsumptionsToMapUseCase::class,null,null),
		gasToMapUseCase = _scope.get(TransformDailyGazConsumptionsToMapUseCase::class,null,null)
	)
    companion object {
        val instance = ObserveDailyDataDaysByMonthUseCaseFactory()
    }
}
