package com.zalvonex.edfetmoi.domain.data.conso.euro

import org.joda.time.YearMonth

/**
 * amount is always set; energyAmount may be null and must be handled as absent.
 */
data class ConsoBillProjection(
    val amount: Double,
    val energyAmount: Double?,
    val yearMonth: YearMonth
) {

    /** The projected energy, as the kWh graph shows it. */
    val projectedValue: Double?
        get() = energyAmount
}
