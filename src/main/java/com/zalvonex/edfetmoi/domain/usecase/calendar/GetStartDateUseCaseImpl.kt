package com.zalvonex.edfetmoi.domain.usecase.calendar

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.GetDailyElectricityConsumptionStatusUseCase
import org.joda.time.LocalDate
import services.utils.DateUtils

/**
 * The implementation that the Koin migration module binds to [GetStartDateUseCase]: today is read
 * from the app's reference clock rather than the device's.
 */
class GetStartDateUseCaseImpl(
    private val dateUtils: DateUtils,
    private val getDailyElectricityConsumptionStatusUseCase: GetDailyElectricityConsumptionStatusUseCase
) : GetStartDateUseCase() {

    override fun execute(): LocalDate = dateUtils.today.let { LocalDate(it.year, it.monthNumber, it.dayOfMonth) }
}
