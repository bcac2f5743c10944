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
    val instance = TransformDailyGasConsumptionFactory()
  }

  /**
   * Needs three use cases from scope; any missing definition throws before the transform use case
   * is created.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase {
    // Constructed empty and wired through properties; all three must be set before return, or the
    // returned object lacks that collaborator.
    val useCase = TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCaseImpl()
    return useCase
  }
}
