/*
 * Builds for Koin the use case that observes months of gas daily data, constructing it with no
 * arguments and then assigning a start-date use case and the gas oldest-daily-data use case
 * resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetOldestDailyGasDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataMonthsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveAllGasDailyDataMonthsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveAllGasDailyDataMonthsUseCase> {
    companion object {
        val instance =
            ObserveAllGasDailyDataMonthsUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveAllGasDailyDataMonthsUseCase {
        // Naming each type in scope.get() pins which definition is fetched, and both are assigned
        // before the instance is returned.
        return ObserveAllGasDailyDataMonthsUseCase().apply {
            startDateUseCase = scope.get<GetStartDateUseCase>()
            oldestDailyGasDataUseCase = scope.get<GetOldestDailyGasDataUseCase>()
        }
    }
}
