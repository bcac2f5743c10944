/*
 * Pairs a Joda LocalDate with its preformatted display text.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

import org.joda.time.LocalDate

data class ConsumptionDateEntity(
    val date: LocalDate,
    val displayedDate: String,
)
