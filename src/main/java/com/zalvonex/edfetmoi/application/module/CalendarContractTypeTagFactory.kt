/*
 * Gives Koin a new GetCalendarContractTypeTagUseCase per invocation, created without any
 * dependency lookup.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CalendarContractTypeTagFactory : Function2<Scope, ParametersHolder, GetCalendarContractTypeTagUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCalendarContractTypeTagUseCase =
        GetCalendarContractTypeTagUseCase()

    /**
     * Shared factory object; one instance is enough because invoke keeps nothing between calls.
     */
    companion object {
        val instance: CalendarContractTypeTagFactory = CalendarContractTypeTagFactory()
    }
}
