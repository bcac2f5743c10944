package com.zalvonex.edfetmoi.domain.data.index

/**
 * One segment of a stacked consumption bar: its value for a tariff board (a tariff heading or the
 * subscription), the board's key, and an optional legend. [name], the label shown for the board, is
 * the legend when there is one, otherwise the key ("Abonnement", "Gaz"...).
 */
class ConsoByBoard(
    @JvmField val value: Float,
    @JvmField val key: String,
    @JvmField val legend: String?,
) {
    @JvmField
    val name: String = legend ?: key

    // The board's key and label under the names the euro graph's popup chart reads.
    val code: String
        get() = key

    val label: String
        get() = name
}
