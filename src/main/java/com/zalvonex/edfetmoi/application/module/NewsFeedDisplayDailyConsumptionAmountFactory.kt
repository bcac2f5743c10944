/*
 * Maps the GetNewsFeedDisplayDailyConsumptionAmountUseCase interface to its Impl for Koin,
 * constructing a new Impl on every invocation with nothing taken from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NewsFeedDisplayDailyConsumptionAmountFactory : (Scope, ParametersHolder) -> GetNewsFeedDisplayDailyConsumptionAmountUseCase {
    // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
    override fun invoke(_scope: Scope, _params_holder: ParametersHolder): GetNewsFeedDisplayDailyConsumptionAmountUseCase = GetNewsFeedDisplayDailyConsumptionAmountUseCaseImpl()
    companion object {
        // The factory keeps no state, so this one companion instance can be reused for every
        // resolution.
        val instance = NewsFeedDisplayDailyConsumptionAmountFactory()
    }
}
