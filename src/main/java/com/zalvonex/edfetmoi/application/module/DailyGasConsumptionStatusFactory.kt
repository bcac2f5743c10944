/*
 * Defines the Koin factory for the daily gas consumption status use case. invoke has an expression
 * body whose return type is inferred as GetDailyGasConsumptionStatusUseCaseImpl, which still
 * satisfies the declared function type.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class DailyGasConsumptionStatusFactory :
  (Scope, ParametersHolder) -> GetDailyGasConsumptionStatusUseCase {
  companion object {
    /**
     * One reusable factory object, shared by all callers.
     */
    val instance = DailyGasConsumptionStatusFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    GetDailyGasConsumptionStatusUseCaseImpl()
}
