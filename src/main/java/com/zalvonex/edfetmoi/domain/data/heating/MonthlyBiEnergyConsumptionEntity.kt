package com.zalvonex.edfetmoi.domain.data.heating

import java.util.Date

/**
 * One month of the news feed for a customer with both energies: the month's name and one text
 * (HTML) per energy, either of which may be missing.
 */
data class MonthlyBiEnergyConsumptionEntity(
    val date: Date?,
    val month: String,
    val elecDescription: String?,
    val gasDescription: String?,
)
