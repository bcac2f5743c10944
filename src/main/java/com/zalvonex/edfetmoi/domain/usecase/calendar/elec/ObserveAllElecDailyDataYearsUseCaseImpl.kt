package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase

/**
 * [ObserveAllElecDailyDataYearsUseCase] with its start date and oldest data date sources set at
 * construction.
 */
class ObserveAllElecDailyDataYearsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase,
    oldestDataDateUseCase: GetOldestDailyDataDateUseCase
) : ObserveAllElecDailyDataYearsUseCase() {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDataDateUseCase = oldestDataDateUseCase
    }
}
