package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import org.joda.time.YearMonth

/**
 * The month range asked of the monthly consumption services, as "yyyy-MM" strings: from January
 * of the previous year to the current month, so this year can be compared with the last one.
 */
open class GetBeginAndEndDateParametersUseCase {

    protected open fun currentMonth(): YearMonth = YearMonth.now()

    fun execute(): Pair<String, String> {
        val endMonth = currentMonth()
        val beginMonth = YearMonth(endMonth.year - 1, 1)
        return Pair(beginMonth.toString(MONTH_FORMAT), endMonth.toString(MONTH_FORMAT))
    }

    operator fun invoke(): Pair<String, String> = execute()

    companion object {
        const val MONTH_FORMAT = "yyyy-MM"
    }
}
