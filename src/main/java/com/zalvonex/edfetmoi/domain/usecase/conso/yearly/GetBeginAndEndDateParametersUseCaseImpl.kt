package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import org.joda.time.YearMonth
import services.utils.DateUtils

/**
 * Reads the current month from the app's reference clock rather than the device's.
 */
class GetBeginAndEndDateParametersUseCaseImpl(
    private val dateUtils: DateUtils
) : GetBeginAndEndDateParametersUseCase() {

    override fun currentMonth(): YearMonth = dateUtils.today.let { YearMonth(it.year, it.monthNumber) }
}
