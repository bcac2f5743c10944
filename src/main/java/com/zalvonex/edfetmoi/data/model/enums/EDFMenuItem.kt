package com.zalvonex.edfetmoi.data.model.enums

/**
 * A screen of the older menu that the first-level fragment has the shell open through its
 * navigation (EDFFragmentActivityPrivate.showMenuItem).
 */
enum class EDFMenuItem {
    /** The meter reading (relevé). */
    RELEVE,

    /** The energy offers. */
    ENERGY_OFFERS
}
