/*
 * A no-argument action that reports NotificationState.REFUSED_NOTIFICATION_SYSTEM to the stored
 * callback on every invocation, with no other effect.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.domain.data.profile.NotificationState

internal class NotificationBlocRefusedNotificationSystem(private val onStateChanged: (NotificationState) -> Unit) : () -> Unit {
    override fun invoke() {
        val stateToSet = NotificationState.REFUSED_NOTIFICATION_SYSTEM
        onStateChanged(stateToSet)
    }
}
