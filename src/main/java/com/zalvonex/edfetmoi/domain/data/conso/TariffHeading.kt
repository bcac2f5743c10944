package com.zalvonex.edfetmoi.domain.data.conso

/**
 * One tariff heading of a month's electricity: the tariff and its value (a cost or an energy, as
 * the stored rows keep them).
 */
class TariffHeading(
    val tariff: Long,
    val value: String
) {
    /** The heading's code (its tariff), which the euro graph's popup matches the options by. */
    val code: String?
        get() = tariff.toString()
}
