/*
 * Turns a stored status key into an enum value by matching the key case-insensitively.
 */
package com.zalvonex.edfdata.database

enum class ConsumptionStatus(val key: String) {
    NORMAL("normal"),
    ABOVE_NORMAL("aboveNormal"),
    UNDER_NORMAL("underNormal"),
    NOT_CALCULATED("notCalculated"),
    NO_DATA("");

    companion object {
        fun getConsumptionStatus(key: String?): ConsumptionStatus {
            // A null key, or one that matches no entry, falls back to NOT_CALCULATED; for example,
            // "NORMAL" gives NORMAL and "foo" gives NOT_CALCULATED.
            return values().find {status -> status.key.equals(key, ignoreCase = true) } ?:
            ConsumptionStatus.NOT_CALCULATED
        }
    }
}
