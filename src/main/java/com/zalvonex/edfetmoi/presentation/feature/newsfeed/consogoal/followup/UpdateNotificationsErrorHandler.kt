/*
 * Maps a failed notification save onto the view model's notification state: an expired access
 * token becomes a session-expired state, and any other error becomes a save alert error.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationViewState

class UpdateNotificationsErrorHandler(
    private val viewModel: ConsoGoalFollowUpViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        val expired = error is AccessTokenExpiredException
        // Setting value needs the main thread, which the view model's error callback provides by
        // running after observeOn.
        viewModel.notificationLiveData.value =
            if (expired) {
                ConsoGoalNotificationViewState.SessionExpired
            } else {
                ConsoGoalNotificationViewState.SaveAlertError
            }
    }
}
