package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog

import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType

/** The consumption goal's notification settings dialog: the choices its view model takes. */
interface ConsoGoalNotificationSettingsContract {

    interface ViewModel {

        /** The check box of [channel] was tapped. */
        fun toggleCheckBox(channel: ConsoGoalNotificationChannel)

        /** The user picked how often to be notified. */
        fun setNotificationType(type: ConsoGoalNotificationType)
    }
}
