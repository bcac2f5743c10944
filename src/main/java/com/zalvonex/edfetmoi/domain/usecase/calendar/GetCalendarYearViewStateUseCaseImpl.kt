package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataYearsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [GetCalendarYearViewStateUseCase] as the Koin migration module builds it: the electricity year
 * source is passed in, the gas one comes from Koin.
 */
class GetCalendarYearViewStateUseCaseImpl(
    elecUseCase: ObserveAllElecDailyDataYearsUseCase
) : GetCalendarYearViewStateUseCase(), KoinComponent {

    init {
        this.elecUseCase = elecUseCase
        this.gasUseCase = get()
    }
}
