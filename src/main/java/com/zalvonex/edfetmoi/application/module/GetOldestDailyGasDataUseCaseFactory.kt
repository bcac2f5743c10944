/*
 * Builds the gas oldest-daily-data use case for Koin by constructing it with no arguments and then
 * filling its trade-agreement use case and gas consumption datastore from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetOldestDailyGasDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the get oldest daily data use case.
 */
internal class GetOldestDailyGasDataUseCaseFactory : Function2<Scope, ParametersHolder, GetOldestDailyGasDataUseCase> {
    companion object {
        val instance =
            GetOldestDailyGasDataUseCaseFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOldestDailyGasDataUseCase {
        // The properties are set inside apply, so the instance is complete when Koin receives it.
        return GetOldestDailyGasDataUseCase().apply {
            tradeAgreementUseCase = scope.get()
            gasConsumptionDatastore = scope.get()
        }
    }
}
