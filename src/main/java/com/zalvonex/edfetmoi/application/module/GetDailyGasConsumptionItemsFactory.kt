/*
 * Assembles the use case that produces daily gas consumption items. It resolves the database use
 * case and the transform use case from the Koin scope, then assigns them to properties of a new
 * instance. Both lookups run before the object is created, so a missing definition throws before
 * any half-built use case exists.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyGasConsumptionItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetDailyGasConsumptionItemsFactory : (Scope, ParametersHolder) -> GetDailyGasConsumptionItemsUseCase {
  companion object {
    val instance = GetDailyGasConsumptionItemsFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDailyGasConsumptionItemsUseCase {
    val getDailyGasConsumptionsDBUseCase: GetDailyGasConsumptionsDBUseCase = scope.get()
    val transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase: TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase =
      scope.get()
    // Built with no arguments; both assignments below must run before the use case is returned.
    val useCase = GetDailyGasConsumptionItemsUseCase()
    useCase.getDailyGasConsumptionsDBUseCase = getDailyGasConsumptionsDBUseCase
    useCase.transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase =
      transformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
    return useCase
  }
}
