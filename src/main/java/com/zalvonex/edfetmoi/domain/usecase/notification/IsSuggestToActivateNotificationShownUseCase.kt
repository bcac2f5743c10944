package com.zalvonex.edfetmoi.domain.usecase.notification

import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore

/** Whether the screen that suggests activating notifications was already shown. */
class IsSuggestToActivateNotificationShownUseCase(val notificationDisplayedDataStore: NotificationDisplayedDataStore) {

    fun execute(): Boolean = notificationDisplayedDataStore.displayedCount > 0
}
