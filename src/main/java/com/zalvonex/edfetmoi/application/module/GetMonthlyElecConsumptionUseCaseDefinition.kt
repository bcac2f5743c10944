/*
 * Builds a GetMonthlyElecConsumptionUseCase for Koin and wires its repository from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyElecConsumptionUseCaseDefinition : (Scope, ParametersHolder) -> GetMonthlyElecConsumptionUseCase {


    override fun invoke(scope: Scope, holder: ParametersHolder): GetMonthlyElecConsumptionUseCase {

        val localRepository = scope.get<MonthlyElecConsumptionsRepository>()

        // The repository is a property set after construction, so it is assigned here before the
        // instance is returned; callers receive the use case already wired.
        val uc = GetMonthlyElecConsumptionUseCase()
        uc.repository = localRepository
        return uc
    }
}
