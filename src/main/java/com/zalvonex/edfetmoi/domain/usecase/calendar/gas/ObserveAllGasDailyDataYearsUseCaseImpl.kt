package com.zalvonex.edfetmoi.domain.usecase.calendar.gas

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [ObserveAllGasDailyDataYearsUseCase] as the Koin migration module builds it: the start date is
 * passed in, the oldest data date comes from Koin.
 */
class ObserveAllGasDailyDataYearsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase
) : ObserveAllGasDailyDataYearsUseCase(), KoinComponent {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDailyGasDataUseCase = get()
    }
}
