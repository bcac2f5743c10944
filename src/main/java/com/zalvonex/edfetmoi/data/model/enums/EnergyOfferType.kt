package com.zalvonex.edfetmoi.data.model.enums

/**
 * Tariff options with special days (peak-day removal): value is the option code the season and
 * removal services take as parameter.
 */
enum class EnergyOfferType(val value: String) {
    EJP("EJP"),
    TEMPO("TEMPO"),
    ZENFLEX("ZENFLEX")
}
