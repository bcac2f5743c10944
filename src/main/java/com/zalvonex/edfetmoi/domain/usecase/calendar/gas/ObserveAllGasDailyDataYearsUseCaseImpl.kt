package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase

/**
 * [ObserveAllGasDailyDataYearsUseCase] with its start date and oldest data date sources set at
 * construction.
 */
class ObserveAllGasDailyDataYearsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase,
    oldestDailyGasDataUseCase: GetOldestDailyGasDataUseCase
) : ObserveAllGasDailyDataYearsUseCase() {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDailyGasDataUseCase = oldestDailyGasDataUseCase
    }
}
