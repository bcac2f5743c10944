/*
 * Builds a GetCalendarViewStateUseCase for a Koin definition. The electricity and gas
 * month-observing use cases are resolved from the Koin scope first, then assigned to the new
 * instance's properties before it is returned.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataMonthsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataMonthsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleGetCalendarViewStateUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val elecUseCase = scope.get<ObserveAllElecDailyDataMonthsUseCase>()
        val gasUseCase = scope.get<ObserveAllGasDailyDataMonthsUseCase>()
        // Construction takes no arguments, so the instance is usable only after the two
        // assignments below.
        val useCase = GetCalendarViewStateUseCase()
        useCase.elecUseCase = elecUseCase
        useCase.gasUseCase = gasUseCase
        return useCase
    }
}
