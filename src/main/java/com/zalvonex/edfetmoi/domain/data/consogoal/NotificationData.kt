/*
 * A notification type with its channels, in the same shape as ConsoGoalNotificationState.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

data class NotificationData(
    val notificationType: ConsoGoalNotificationType,
    val notificationChannels: Collection<ConsoGoalNotificationChannel>,
)
