package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionStatusUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class DailyGasConsumptionStatusFactory :
  (Scope, ParametersHolder) -> GetDailyGasConsumptionStatusUseCase {
  companion object {
    val instance = DailyGasConsumptionStatusFactory()
  }

  /**
   * Builds a fresh use case with no dependencies; parametersHolder is not read.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
    GetDailyGasConsumptionStatusUseCaseImpl()
}
