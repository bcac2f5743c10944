package com.zalvonex.edfetmoi.domain.usecase.common

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the app may show notifications (the system setting of the app).
 */
class IsNotificationAllowedUseCase(private val context: Context) {

    fun execute(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    operator fun invoke(): Boolean = execute()
}
