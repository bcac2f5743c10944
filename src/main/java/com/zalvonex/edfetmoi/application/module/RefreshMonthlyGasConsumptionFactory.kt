/*
 * Builds RefreshMonthlyGasConsumptionUseCase for Koin: the monthly gas consumptions repository is
 * resolved from the scope, then assigned to the new use case's property before it is returned.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshMonthlyGasConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RefreshMonthlyGasConsumptionFactory : Function2<Scope, ParametersHolder, RefreshMonthlyGasConsumptionUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RefreshMonthlyGasConsumptionUseCase {
        // Looked up before construction, so a missing repository definition makes Koin throw
        // without creating the use case.
        val monthlyGasConsumptionsRepository = scope.get<MonthlyGasConsumptionsRepository>(clazz = MonthlyGasConsumptionsRepository::class)

        return RefreshMonthlyGasConsumptionUseCase().apply {
            this.monthlyGasConsumptionsRepository = monthlyGasConsumptionsRepository
        }
    }

    companion object {
        val instance: RefreshMonthlyGasConsumptionFactory = RefreshMonthlyGasConsumptionFactory()
    }
}
