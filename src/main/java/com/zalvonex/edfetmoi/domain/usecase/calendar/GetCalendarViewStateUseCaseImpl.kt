package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataMonthsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataMonthsUseCase

/**
 * [GetCalendarViewStateUseCase] with its electricity and gas month sources set at construction.
 */
class GetCalendarViewStateUseCaseImpl(
    elecUseCase: ObserveAllElecDailyDataMonthsUseCase,
    gasUseCase: ObserveAllGasDailyDataMonthsUseCase
) : GetCalendarViewStateUseCase() {

    init {
        this.elecUseCase = elecUseCase
        this.gasUseCase = gasUseCase
    }
}
