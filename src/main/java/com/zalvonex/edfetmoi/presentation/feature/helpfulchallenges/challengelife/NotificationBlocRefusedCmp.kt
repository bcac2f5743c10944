/*
 * A no-argument action that, each time it runs, reports NotificationState.REFUSED_CMP through the
 * callback given at construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.domain.data.profile.NotificationState

internal class NotificationBlocRefusedCmp(private val onStateChanged: (NotificationState) -> Unit) : () -> Unit {
    override fun invoke() {
        val stateToSet = NotificationState.REFUSED_CMP
        onStateChanged(stateToSet)
    }
}
