package com.zalvonex.edfetmoi.data.enums

/**
 * The energy a contract supplies, by the name the contracts carry (Transco01 keys). The order is
 * read by the contracts screen: electricity first, gas second.
 */
enum class ContractEnergyName(val value: String) {
    ELECTRICITE("ELECTRICITE"),
    GAZ("GAZ");

    companion object {
        /** The energy of [value] (case ignored), or null when it names none. */
        fun fromValue(value: String?): ContractEnergyName? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
