/*
 * Registers with Koin the use case that turns a daily gas consumption record into its entity form.
 * invoke builds a new TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCaseImpl with no
 * constructor arguments and reads nothing from the scope or the parameters.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.CalculateTotalCostUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class TransformDailyGasConsumptionFactory :
  (Scope, ParametersHolder) -> TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase {
  companion object {
    /**
     * One factory object, created when the companion is first accessed; the class holds no state,
     * so sharing it across calls has no side effects.
     */
    val instance = TransformDailyGasConsumptionFactory()
  }

  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    return TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCaseImpl()
  }
}
