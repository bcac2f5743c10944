/*
 * Builds for Koin the use case that observes years of gas daily data, creating it with no
 * arguments and then setting the start-date use case and the gas oldest-daily-data use case from
 * the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetOldestDailyGasDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataYearsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveAllGasDailyDataYearsUseCaseFactory : Function2<Scope, ParametersHolder, ObserveAllGasDailyDataYearsUseCase> {
    companion object {
        val instance =
            ObserveAllGasDailyDataYearsUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveAllGasDailyDataYearsUseCase {
        // Both collaborators are assigned inside apply using explicitly typed lookups, so the
        // object is complete when invoke returns.
        return ObserveAllGasDailyDataYearsUseCase().apply {
            startDateUseCase = scope.get<GetStartDateUseCase>()
            oldestDailyGasDataUseCase = scope.get<GetOldestDailyGasDataUseCase>()
        }
    }
}
