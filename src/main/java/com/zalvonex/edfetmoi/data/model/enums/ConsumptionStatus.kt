/*
 * Resolves consumption status keys to constants, each with an optional icon.
 */
package com.zalvonex.edfetmoi.data.model.enums

// pictoResId holds drawable resource ids
enum class ConsumptionStatus(val key: String, val pictoResId: Int?) {
    NORMAL("normal", 2131231045),
    ABOVE_NORMAL("aboveNormal", 2131231044),
    UNDER_NORMAL("underNormal", 2131231042),
    NOT_CALCULATED("notCalculed", null),
    DISABLE("disable", null);

    companion object {
        /**
         * Matching is exact and case-sensitive, and a null or unknown key falls back to
         * NOT_CALCULATED.
         */
        fun getConsumptionStatus(key: String?) = values().firstOrNull { it.key == key } ?: NOT_CALCULATED
    }
}
