/*
 * Holds one day's auto consumption as a raw double and as preformatted text.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import org.joda.time.LocalDate

data class DailyElectricityAutoConsumptionEntity(
    val identifier: String,
    val day: LocalDate,
    val autoConsumptionValue: Double,
    val formattedAutoConsumptionValue : String
)
