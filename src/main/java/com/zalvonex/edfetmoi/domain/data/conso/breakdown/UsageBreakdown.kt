/*
 * Groups Equipment entries with a total cost, optional dates and connected-heating cost.
 */
package com.zalvonex.edfetmoi.domain.data.conso.breakdown

import java.util.Date

data class UsageBreakdown(
    @JvmField val equipments: List<Equipment>,
    val totalCost: Int,
    val beginDate: Date?,
    val endDate: Date?,
    @JvmField val connectedHeatingTotalCost: Int?,
)
