/*
 * Builds the electricity oldest-daily-data-date use case for Koin, creating it empty and then
 * injecting a trade-agreement use case and the electricity consumption datastore from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetOldestDailyDataDateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the get oldest daily data use case.
 */
internal class GetOldestDailyElecDataDateUseCaseFactory : Function2<Scope, ParametersHolder, GetOldestDailyDataDateUseCase> {
    companion object {
        val instance =
            GetOldestDailyElecDataDateUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOldestDailyDataDateUseCase {
        // Both assignments run before invoke returns, and a missing definition for either type
        // makes scope.get() throw here.
        return GetOldestDailyDataDateUseCase().apply {
            tradeAgreementUseCase = scope.get()
            elecConsumptionDatastore = scope.get()
        }
    }
}
