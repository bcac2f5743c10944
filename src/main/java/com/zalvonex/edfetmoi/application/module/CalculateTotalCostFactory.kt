package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.CalculateTotalCostUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.CalculateTotalCostUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class CalculateTotalCostFactory : (Scope, ParametersHolder) -> CalculateTotalCostUseCase {
  companion object {
    val instance = CalculateTotalCostFactory()
  }

  /**
   * Nothing is taken from scope and parametersHolder is not read; every call returns a new
   * instance.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CalculateTotalCostUseCaseImpl()
}
