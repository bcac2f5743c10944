package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.context.GlobalContext

/**
 * [ObserveDailyDataDaysByMonthUseCase] as the Koin migration module builds it: the selected trade
 * agreement is passed in; the daily readers and the day-to-status transforms of both energies
 * come from Koin.
 */
class ObserveDailyDataDaysByMonthUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : ObserveDailyDataDaysByMonthUseCase(
    getSelectedTradeAgreementEntityUseCaseRx,
    GlobalContext.get().get(),
    GlobalContext.get().get(),
    GlobalContext.get().get(),
    GlobalContext.get().get()
)
