/*
 * Gives Koin a factory for the use case that checks whether daily consumption is empty. invoke
 * returns a new IsDailyConsumptionEmptyUseCaseImpl built with no arguments, so the factory
 * resolves nothing from the scope itself.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDailyConsumptionEmptyUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.IsDailyConsumptionEmptyUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.GetDailyGasConsumptionsDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class DailyConsumptionEmptyFactory : (Scope, ParametersHolder) -> IsDailyConsumptionEmptyUseCase {
  companion object {
    /**
     * Created once, when the companion object is first loaded, and shared by all callers of
     * instance.
     */
    val instance = DailyConsumptionEmptyFactory()
  }

  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsDailyConsumptionEmptyUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    return IsDailyConsumptionEmptyUseCaseImpl()
  }
}
