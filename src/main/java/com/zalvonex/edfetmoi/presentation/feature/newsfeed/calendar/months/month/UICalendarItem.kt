package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month

import com.zalvonex.edfdata.database.ConsumptionStatus
import org.joda.time.LocalDate

/** One day of a month's grid: the day and its consumption status (null when it has no data). */
typealias UICalendarItem = Pair<LocalDate, ConsumptionStatus?>
