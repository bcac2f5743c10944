package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCaseImpl
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetDailyGasConsumptionsDBFactory :
  (Scope, ParametersHolder) -> GetDailyGasConsumptionsDBUseCase {
  companion object {
    val instance = GetDailyGasConsumptionsDBFactory()
  }

  /**
   * Wraps DailyGasConsumptionDatastore; scope.get throws if that datastore has no definition,
   * before any use case is built.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDailyGasConsumptionsDBUseCase {
    val datastore: DailyGasConsumptionDatastore = scope.get()
    val useCase = GetDailyGasConsumptionsDBUseCaseImpl(scope.get())
    return useCase
  }
}
