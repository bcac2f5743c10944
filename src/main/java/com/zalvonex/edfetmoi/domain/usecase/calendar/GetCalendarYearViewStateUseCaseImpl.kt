package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.calendar.elec.ObserveAllElecDailyDataYearsUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.gas.ObserveAllGasDailyDataYearsUseCase

/**
 * [GetCalendarYearViewStateUseCase] with its electricity and gas year sources set at construction.
 */
class GetCalendarYearViewStateUseCaseImpl(
    elecUseCase: ObserveAllElecDailyDataYearsUseCase,
    gasUseCase: ObserveAllGasDailyDataYearsUseCase
) : GetCalendarYearViewStateUseCase() {

    init {
        this.elecUseCase = elecUseCase
        this.gasUseCase = gasUseCase
    }
}
