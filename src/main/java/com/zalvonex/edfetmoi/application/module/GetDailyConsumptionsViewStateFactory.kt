/*
 * Koin definition that builds the daily consumptions view state use case. It takes the use case's
 * three collaborators from the Koin scope passed to invoke and hands them to its constructor in
 * the same positional order.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.GetDailyConsumptionsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetNewsFeedDisplayDailyConsumptionAmountUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetDailyConsumptionsViewStateFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call constructs a new use case. Every bean.get throws if its type has no definition in
     * the scope, so a missing collaborator means nothing is built.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): GetDailyConsumptionsViewStateUseCase = GetDailyConsumptionsViewStateUseCase(
        bean.get<GetSmartDailyElecConsumptionsDBUseCase>(),
        bean.get<GetSelectedTradeAgreementEntityUseCaseRx>(),
        bean.get<GetNewsFeedDisplayDailyConsumptionAmountUseCase>()
    )

    companion object {
        // One shared factory object, which holds no fields of its own.
        val instance: GetDailyConsumptionsViewStateFactory =
            GetDailyConsumptionsViewStateFactory()
    }
}
