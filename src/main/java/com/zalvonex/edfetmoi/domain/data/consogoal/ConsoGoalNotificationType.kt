/*
 * Lists notification modes for consumption goals; getEnum matches the stored value ignoring case,
 * so "none" gives NO_NOTIFICATION, and returns null otherwise.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

enum class ConsoGoalNotificationType(val value: String) {
    NO_NOTIFICATION("NONE"),
    MONTHLY_NOTIFICATION("ON_DIST_INDEX_RECEPTION"),
    GOAL_ACHIEVED_NOTIFICATION("THRESHOLD_OVERRUN");

    companion object : BaseEnum<ConsoGoalNotificationType> () {
        override fun getEnum(key: String): ConsoGoalNotificationType? {
            return values().find { it.value.equals(key, true) }
        }
    }
}
