/*
 * Koin definition constructing a RequestMonthlyElecConsumptionsUseCase with a
 * MonthlyElecConsumptionsRepository resolved from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository
import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestMonthlyElecConsumptionsUseCaseDefinition :
    (Scope, ParametersHolder) -> RequestMonthlyElecConsumptionsUseCase {


    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RequestMonthlyElecConsumptionsUseCase {

        // The repository is looked up by an explicit type argument. If the scope has no definition
        // for it, Koin throws and no use case is built.
        val monthlyElecConsumptionsRepository = scope.get<MonthlyElecConsumptionsRepository>()


        return RequestMonthlyElecConsumptionsUseCase(monthlyElecConsumptionsRepository)
    }
}
