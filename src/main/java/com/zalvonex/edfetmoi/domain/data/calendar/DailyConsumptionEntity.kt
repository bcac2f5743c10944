/*
 * Pairs one day's consumption status with that day's date and a reference current date.
 */
package com.zalvonex.edfetmoi.domain.data.calendar

import com.zalvonex.edfdata.database.ConsumptionStatus
import org.joda.time.LocalDate

data class DailyConsumptionEntity(
    val date: LocalDate,
    val today: LocalDate,
    val consumption: ConsumptionStatus,
)
