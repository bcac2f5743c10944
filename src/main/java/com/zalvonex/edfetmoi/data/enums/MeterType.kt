package com.zalvonex.edfetmoi.data.enums

/**
 * Type of a meter, as the customer API names it (TypeCompteur): AMM is a communicating (smart)
 * meter, the others are read by hand.
 */
enum class MeterType(val value: String) {
    AMM("AMM"),
    CEL("CEL"),
    CEM("CEM"),
    CBE("CBE");

    companion object {
        /** The type of [value], null when empty or unknown. */
        @JvmStatic
        fun fromValue(value: String?): MeterType? = entries.firstOrNull { it.value.equals(value, true) }
    }
}
