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
   * Resolves the daily and monthly item use cases from scope; a missing definition anywhere below
   * them throws here.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MergeGasNewsFeedItemsUseCase {
    // Both item use cases are assigned after construction; leaving one out returns a use case
    // without it.
    val useCase = MergeGasNewsFeedItemsUseCaseImpl(scope.get())
    return useCase
  }
}
