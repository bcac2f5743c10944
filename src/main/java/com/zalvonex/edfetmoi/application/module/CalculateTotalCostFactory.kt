/*
 * Supplies a Koin definition function that builds the gas total-cost use case: each call to invoke
 * returns a new CalculateTotalCostUseCaseImpl and resolves nothing from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.CalculateTotalCostUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.CalculateTotalCostUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class CalculateTotalCostFactory : (Scope, ParametersHolder) -> CalculateTotalCostUseCase {
  companion object {
    /**
     * Created once and shared by all callers of instance.
     */
    val instance = CalculateTotalCostFactory()
  }

  // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CalculateTotalCostUseCaseImpl()
}
