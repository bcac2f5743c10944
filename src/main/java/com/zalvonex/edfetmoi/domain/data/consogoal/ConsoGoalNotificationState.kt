/*
 * Pairs a goal notification type with the channels it goes through.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

internal data class ConsoGoalNotificationState(
    val notificationType: ConsoGoalNotificationType,
    val notificationChannels: Collection<ConsoGoalNotificationChannel>
)
