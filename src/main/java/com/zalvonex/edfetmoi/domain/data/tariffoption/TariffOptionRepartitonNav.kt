package com.zalvonex.edfetmoi.domain.data.tariffoption

/**
 * Which way the year of the repartition can be changed: back to the previous year, forward to
 * the current one, or not at all.
 */
enum class TariffOptionRepartitonNav {
    BACK,
    FORWARD,
    NONE
}
