/*
 * Gives a season's bounds, a TypeOfDay, and that type's daysLeft and totalDays counts.
 */
package com.zalvonex.edfdata.repository.ejp.model

import org.joda.time.LocalDate

data class SaisonDayEntity(val firstPeriodDay: LocalDate, val lastPeriodDay: LocalDate, val typeOfDay: TypeOfDay,
                           val daysLeft: Int, val totalDays: Int)
