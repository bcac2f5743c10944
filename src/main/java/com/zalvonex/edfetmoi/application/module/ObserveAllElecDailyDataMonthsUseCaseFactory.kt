/*
 * Builds for Koin the use case that observes months of electricity daily data, creating it empty
 * and then setting a start-date use case and the electricity oldest-daily-data-date use case from
 * the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetOldestDailyDataDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataMonthsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveAllElecDailyDataMonthsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveAllElecDailyDataMonthsUseCase> {
    companion object {
        val instance =
            ObserveAllElecDailyDataMonthsUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveAllElecDailyDataMonthsUseCase {
        return ObserveAllElecDailyDataMonthsUseCase().apply {
            // The explicit type arguments fix which definition each lookup fetches.
            startDateUseCase = scope.get<GetStartDateUseCase>()
            oldestDataDateUseCase = scope.get<GetOldestDailyDataDateUseCase>()
        }
    }
}
