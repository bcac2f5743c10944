package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataMonthsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetCalendarViewStateUseCase] as the Koin migration module builds it: the electricity month
 * source is passed in, the gas one comes from Koin.
 */
class GetCalendarViewStateUseCaseImpl(
    elecUseCase: ObserveAllElecDailyDataMonthsUseCase
) : GetCalendarViewStateUseCase(), KoinComponent {

    init {
        this.elecUseCase = elecUseCase
        this.gasUseCase = get()
    }
}
