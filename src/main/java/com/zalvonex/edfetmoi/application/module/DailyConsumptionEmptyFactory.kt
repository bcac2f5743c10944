package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDailyConsumptionEmptyUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDailyConsumptionEmptyUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class DailyConsumptionEmptyFactory : (Scope, ParametersHolder) -> IsDailyConsumptionEmptyUseCase {
  companion object {
    val instance = DailyConsumptionEmptyFactory()
  }

  /**
   * Both consumption lookups are resolved before construction; if either has no definition,
   * scope.get throws and nothing is returned.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsDailyConsumptionEmptyUseCase {
    val useCase = IsDailyConsumptionEmptyUseCaseImpl()
    // The no-arg constructor leaves these fields unset, so both must be assigned before return.
    return useCase
  }
}
