/*
 * Provides the Koin definition for the use case that merges gas news feed items, building
 * MergeGasNewsFeedItemsUseCaseImpl with a single dependency taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasNewsFeedItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasNewsFeedItemsUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetDailyGasConsumptionItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetMonthlyGasConsumptionItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class MergeGasNewsFeedItemsFactory : (Scope, ParametersHolder) -> MergeGasNewsFeedItemsUseCase {
  companion object {
    val instance = MergeGasNewsFeedItemsFactory()
  }

  /**
   * The type fetched by scope.get is inferred from the Impl constructor parameter, so Koin must
   * hold a definition for that type or this call throws when it resolves.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MergeGasNewsFeedItemsUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    return MergeGasNewsFeedItemsUseCaseImpl(scope.get())
  }
}
