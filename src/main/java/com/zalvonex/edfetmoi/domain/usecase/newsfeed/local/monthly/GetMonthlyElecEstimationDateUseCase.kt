package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import org.joda.time.LocalDate
import services.utils.DateUtils
import java.util.Date

/**
 * The date of a month's electricity estimation: the 10th of the period's end month while today is
 * before the 20th, the 20th from then on. Only today's day of the month counts, never its month.
 * Today comes from [dateUtils] when given, from the device clock otherwise.
 */
class GetMonthlyElecEstimationDateUseCase(private val dateUtils: DateUtils? = null) {

    /**
     * Today's day of the month, compared with [ESTIMATION_SWITCH_DAY].
     */
    val subscribedPowerDate: Int
        get() = dateUtils?.today?.dayOfMonth ?: LocalDate().dayOfMonth

    fun execute(endDate: Date): Date {
        val endLocalDate = LocalDate.fromDateFields(endDate)
        val day = if (subscribedPowerDate < ESTIMATION_SWITCH_DAY) FIRST_ESTIMATION_DAY else ESTIMATION_SWITCH_DAY
        return endLocalDate.withDayOfMonth(day).toDate()
    }

    operator fun invoke(endDate: Date): Date = execute(endDate)

    companion object {
        const val FIRST_ESTIMATION_DAY = 10
        const val ESTIMATION_SWITCH_DAY = 20
    }
}
