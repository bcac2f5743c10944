/*
 * Supplies the monthly gas consumption database use case to Koin. It resolves a
 * MonthlyGasConsumptionsDatastore from the scope and sets it on the datastore property of a new
 * instance.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly.GetMonthlyGasConsumptionsDBUseCase
import com.zalvonex.edfetmoi.legacydatastores.monthlygasconsumptions.MonthlyGasConsumptionsDatastore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class GetMonthlyGasConsumptionsDBFactory :
  (Scope, ParametersHolder) -> GetMonthlyGasConsumptionsDBUseCase {
  companion object {
    val instance = GetMonthlyGasConsumptionsDBFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMonthlyGasConsumptionsDBUseCase {
    val datastore: MonthlyGasConsumptionsDatastore = scope.get()
    val useCase = GetMonthlyGasConsumptionsDBUseCase()
    // Set before returning, so the use case never leaves this factory without its datastore.
    useCase.datastore = datastore
    return useCase
  }
}
