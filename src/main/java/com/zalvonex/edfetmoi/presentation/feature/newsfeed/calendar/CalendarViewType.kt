package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar

/**
 * Which calendar is shown, from the energy consent and the consumptions held for each energy:
 * one energy, both (with the energy tabs), or none.
 */
enum class CalendarViewType {
    MONO_ELEC,
    MONO_GAS,
    BI_ENERGY,
    NO_DATA
}
