package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.GetSmartDailyElecConsumptionsDBCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.TransformDailyElecConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.GetDailyGasConsumptionsDBForCalendarUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.TransformDailyGazConsumptionsToMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

/**
 * The implementation that the Koin migration module binds to [ObserveDailyDataDaysByMonthUseCase].
 */
class ObserveDailyDataDaysByMonthUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx,
    getDailyElecConsumptionsDBForCalendarUseCase: GetSmartDailyElecConsumptionsDBCalendarUseCase,
    getDailyGasConsumptionsDBForCalendarUseCase: GetDailyGasConsumptionsDBForCalendarUseCase,
    transformDailyElecConsumptionsToMapUseCase: TransformDailyElecConsumptionsToMapUseCase,
    transformDailyGazConsumptionsToMapUseCase: TransformDailyGazConsumptionsToMapUseCase
) : ObserveDailyDataDaysByMonthUseCase(
    getSelectedTradeAgreementEntityUseCaseRx,
    getDailyElecConsumptionsDBForCalendarUseCase,
    getDailyGasConsumptionsDBForCalendarUseCase,
    transformDailyElecConsumptionsToMapUseCase,
    transformDailyGazConsumptionsToMapUseCase
)
