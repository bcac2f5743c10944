package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfetmoi.domain.usecase.notification.AreNotificationsEnabledUseCase

/**
 * The tag label of the notification status: "acceptation" when the system lets the app post
 * notifications, "refus" otherwise.
 */
class GetNotificationsStatusTagUseCase(
    val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase = AreNotificationsEnabledUseCase()
) {

    fun execute(): String = if (areNotificationsEnabledUseCase.execute()) TAG_ACCEPTED else TAG_REFUSED

    companion object {
        const val TAG_ACCEPTED = "acceptation"
        const val TAG_REFUSED = "refus"
    }
}
