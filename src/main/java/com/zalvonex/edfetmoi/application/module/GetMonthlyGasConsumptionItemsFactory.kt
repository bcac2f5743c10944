/*
 * Creates the monthly gas consumption items use case for Koin. It resolves the monthly database
 * use case and the transform use case from the scope, then sets them as properties on a freshly
 * constructed instance. Resolution comes before construction, so a missing binding throws without
 * creating the use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.heating.TransformMonthlyGasConsumptionRoToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyGasConsumptionItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetMonthlyGasConsumptionItemsFactory : (Scope, ParametersHolder) -> GetMonthlyGasConsumptionItemsUseCase {
  companion object {
    val instance = GetMonthlyGasConsumptionItemsFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMonthlyGasConsumptionItemsUseCase {
    val getMonthlyGasConsumptionsDBUseCase: GetMonthlyGasConsumptionsDBUseCase = scope.get()
    val transformMonthlyGasConsumptionRoToEntityUseCase: TransformMonthlyGasConsumptionRoToEntityUseCase = scope.get()
    val useCase = GetMonthlyGasConsumptionItemsUseCase()
    // Both properties are set before return, so the caller gets the use case with its
    // collaborators in place.
    useCase.getMonthlyGasConsumptionsDBUseCase = getMonthlyGasConsumptionsDBUseCase
    useCase.transformMonthlyGasConsumptionRoToEntityUseCase = transformMonthlyGasConsumptionRoToEntityUseCase
    return useCase
  }
}
