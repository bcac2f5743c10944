/*
 * Builds a GetCalendarYearViewStateUseCase for a Koin definition. The electricity and gas
 * year-observing use cases are resolved from the Koin scope, then assigned to the new instance's
 * properties before it is returned.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarYearViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataYearsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleGetCalendarYearViewStateUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val elecUseCase = scope.get<ObserveAllElecDailyDataYearsUseCase>()
        val gasUseCase = scope.get<ObserveAllGasDailyDataYearsUseCase>()
        // Same wiring as the monthly calendar builder, but with the year-observing use cases in
        // place of the month ones.
        val useCase = GetCalendarYearViewStateUseCase()
        useCase.elecUseCase = elecUseCase
        useCase.gasUseCase = gasUseCase
        return useCase
    }
}
