/*
 * Holds one season window with its day kind and day counts, where -1 marks an unknown count.
 */
package com.zalvonex.edfdata.repository.ejp.model

import org.joda.time.LocalDate

data class SeasonDayEntity(
    val firstPeriodDay: LocalDate,
    val lastPeriodDay: LocalDate,
    val typeOfDay: TypeOfDay,
    val daysLeft: Int,
    val totalDays: Int,
)
