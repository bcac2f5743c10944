/*
 * Koin definition that answers requests for the GetMonthlyGasConsumptionUseCase interface with a
 * new GetMonthlyGasConsumptionUseCaseImpl. The implementation takes no constructor arguments, so
 * nothing is resolved from the scope and the parameters holder is ignored. Each invocation returns
 * a new instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consumption.MonthlyGasConsumptionsLocalRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMonthlyGasConsumptionUseCaseDefinition : (Scope, ParametersHolder) -> GetMonthlyGasConsumptionUseCase {


    override fun invoke(scope: Scope, holder: ParametersHolder): GetMonthlyGasConsumptionUseCase {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetMonthlyGasConsumptionUseCaseImpl()
    }
}
