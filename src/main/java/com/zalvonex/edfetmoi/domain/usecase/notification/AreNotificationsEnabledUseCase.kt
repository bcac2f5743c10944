package com.zalvonex.edfetmoi.domain.usecase.notification

import androidx.core.app.NotificationManagerCompat
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/** Whether the system lets the app post notifications. */
class AreNotificationsEnabledUseCase {

    fun execute(): Boolean = NotificationManagerCompat.from(ToothpickUtils.getContext()).areNotificationsEnabled()
}
