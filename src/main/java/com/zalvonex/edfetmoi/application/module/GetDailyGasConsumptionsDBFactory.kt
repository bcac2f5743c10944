/*
 * Builds the daily gas consumption database use case for Koin, passing the implementation one
 * dependency resolved from the scope.
 */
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
   * The type that scope.get resolves is inferred from the constructor parameter of
   * GetDailyGasConsumptionsDBUseCaseImpl, so changing that parameter changes which definition Koin
   * must supply.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDailyGasConsumptionsDBUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    return GetDailyGasConsumptionsDBUseCaseImpl(scope.get())
  }
}
