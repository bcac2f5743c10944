package com.zalvonex.edfetmoi.domain.data.consogoal

/**
 * Progress of a change to the consumption goal's notifications: being saved, refused because the
 * session expired, or failed.
 */
sealed class ConsoGoalNotificationViewState {
    object Loading : ConsoGoalNotificationViewState()
    object SessionExpired : ConsoGoalNotificationViewState()
    object SaveAlertError : ConsoGoalNotificationViewState()
}
