package com.zalvonex.edfetmoi.domain.usecase.calendar.elec

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetStartDateUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * [ObserveAllElecDailyDataYearsUseCase] as the Koin migration module builds it: the start date is
 * passed in, the oldest data date comes from Koin.
 */
class ObserveAllElecDailyDataYearsUseCaseImpl(
    startDateUseCase: GetStartDateUseCase
) : ObserveAllElecDailyDataYearsUseCase(), KoinComponent {

    init {
        this.startDateUseCase = startDateUseCase
        this.oldestDataDateUseCase = get()
    }
}
