/*
 * Koin definition that assembles a RequestMonthlyGasConsumptionsUseCase from a
 * GetBeginAndEndDateParametersUseCase and a GetMonthlyGasConsumptionUseCase resolved in the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestMonthlyGasConsumptionsUseCaseDefinition : (Scope, ParametersHolder) -> RequestMonthlyGasConsumptionsUseCase {



    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RequestMonthlyGasConsumptionsUseCase {
        // Both lookups happen before construction, so a missing definition for either type makes
        // Koin throw before a use case exists.
        val getBeginAndEndDateParametersUseCase = scope.get<GetBeginAndEndDateParametersUseCase>()
        val getMonthlyGasConsumptionUseCase = scope.get<GetMonthlyGasConsumptionUseCase>()

        // The collaborators are injected as properties rather than constructor arguments. The
        // apply block sets both, so callers get the instance fully wired.
        return RequestMonthlyGasConsumptionsUseCase().apply {
            this.getBeginAndEndDateParametersUseCase = getBeginAndEndDateParametersUseCase
            this.getMonthlyGasConsumptionUseCase = getMonthlyGasConsumptionUseCase
        }
    }
}
