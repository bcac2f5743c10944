/*
 * Declares no members, so it only names a type under which an implementation can be bound.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog;

public interface ConsoGoalNotificationSettingsContract$ViewModel {
}
