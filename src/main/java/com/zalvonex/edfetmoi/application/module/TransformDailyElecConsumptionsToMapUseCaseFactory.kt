/*
 * Builds a TransformDailyElecConsumptionsToMapUseCase with its no-argument constructor, a new
 * object each time Koin invokes it; ObserveDailyDataDaysByMonthUseCaseFactory asks the scope for
 * this type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.TransformDailyElecConsumptionsToMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyElecConsumptionsToMapUseCaseFactory : (Scope, ParametersHolder) -> TransformDailyElecConsumptionsToMapUseCase {
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): TransformDailyElecConsumptionsToMapUseCase = TransformDailyElecConsumptionsToMapUseCase()
    companion object {
        // A single factory object that holds no state.
        val instance = TransformDailyElecConsumptionsToMapUseCaseFactory()
    }
}
