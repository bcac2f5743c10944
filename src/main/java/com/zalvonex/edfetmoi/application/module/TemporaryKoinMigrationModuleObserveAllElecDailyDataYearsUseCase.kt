/*
 * Builds an ObserveAllElecDailyDataYearsUseCase for a Koin definition. The start-date use case and
 * the oldest-daily-data-date use case are resolved from the Koin scope and assigned to the new
 * instance's properties.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetOldestDailyDataDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataYearsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleObserveAllElecDailyDataYearsUseCase : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val startDateUseCase = scope.get<GetStartDateUseCase>()
        val oldestDataDateUseCase = scope.get<GetOldestDailyDataDateUseCase>()
        // This instance is itself resolved from Koin by the yearly calendar builder, so these two
        // dependencies need Koin definitions too.
        val useCase = ObserveAllElecDailyDataYearsUseCase()
        useCase.startDateUseCase = startDateUseCase
        useCase.oldestDataDateUseCase = oldestDataDateUseCase
        return useCase
    }
}
