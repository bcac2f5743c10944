/*
 * Koin definition building a RefreshSmartMonthlyElecConsumptionsUseCase around a
 * RequestMonthlyElecConsumptionsUseCase taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.RefreshSmartMonthlyElecConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshSmartMonthlyElecConsumptionsUseCaseDefinition :
    (Scope, ParametersHolder) -> RefreshSmartMonthlyElecConsumptionsUseCase {


    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RefreshSmartMonthlyElecConsumptionsUseCase {

        // This is resolved first, so a missing definition fails before construction. The scope
        // returns whatever instance its own definition for this type yields, and that definition
        // may pull in further dependencies.
        val requestMonthlyElecConsumptionsUseCase = scope.get<RequestMonthlyElecConsumptionsUseCase>()


        return RefreshSmartMonthlyElecConsumptionsUseCase(requestMonthlyElecConsumptionsUseCase)
    }

}
