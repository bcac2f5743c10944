package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetSmartDailyElecConsumptionsDBUseCase
import org.koin.core.context.GlobalContext

/**
 * [GetDailyConsumptionsViewStateUseCase] as the Koin migration module builds it, from the stored
 * daily consumptions' use case; the selected trade agreement use case holds no state, so it builds
 * its own, and the amount format comes from Koin.
 */
class GetDailyConsumptionsViewStateUseCaseImpl(
    getSmartDailyElecConsumptionsDBUseCase: GetSmartDailyElecConsumptionsDBUseCase
) : GetDailyConsumptionsViewStateUseCase(
    getSmartDailyElecConsumptionsDBUseCase,
    GetSelectedTradeAgreementEntityUseCaseRx(),
    GlobalContext.get().get()
)
