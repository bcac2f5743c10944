package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase

/**
 * [ObserveAllElecDailyDataMonthsUseCase] with its start date and oldest data date sources set at
 * construction.
 */
class ObserveAllElecDailyDataMonthsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase,
    oldestDataDateUseCase: GetOldestDailyDataDateUseCase
) : ObserveAllElecDailyDataMonthsUseCase() {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDataDateUseCase = oldestDataDateUseCase
    }
}
