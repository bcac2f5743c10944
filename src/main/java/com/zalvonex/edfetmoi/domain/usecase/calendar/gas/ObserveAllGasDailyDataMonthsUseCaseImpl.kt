package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase

/**
 * [ObserveAllGasDailyDataMonthsUseCase] with its start date and oldest data date sources set at
 * construction.
 */
class ObserveAllGasDailyDataMonthsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase,
    oldestDailyGasDataUseCase: GetOldestDailyGasDataUseCase
) : ObserveAllGasDailyDataMonthsUseCase() {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDailyGasDataUseCase = oldestDailyGasDataUseCase
    }
}
