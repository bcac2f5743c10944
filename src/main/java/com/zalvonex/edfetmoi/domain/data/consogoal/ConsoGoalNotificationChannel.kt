/*
 * Lists notification channels for consumption goals, with a case-insensitive getEnum through the
 * BaseEnum companion that returns null for unknown strings.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

enum class ConsoGoalNotificationChannel(val value: String) {
    EMAIL("EMAIL"),
    SMS("SMS");

    companion object : BaseEnum<ConsoGoalNotificationChannel> () {
        override fun getEnum(key: String): ConsoGoalNotificationChannel? {
            return values().find { it.value.equals(key, true) }
        }
    }
}
