/*
 * Builds a TransformDailyGazConsumptionsToMapUseCase through its no-argument constructor, one new
 * object per invocation and nothing needed from the scope;
 * ObserveDailyDataDaysByMonthUseCaseFactory requests this type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.TransformDailyGazConsumptionsToMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformDailyGazConsumptionsToMapUseCaseFactory : (Scope, ParametersHolder) -> TransformDailyGazConsumptionsToMapUseCase {
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): TransformDailyGazConsumptionsToMapUseCase = TransformDailyGazConsumptionsToMapUseCase()
    companion object {
        // It can be reused, since the factory keeps no state.
        val instance = TransformDailyGazConsumptionsToMapUseCaseFactory()
    }
}
