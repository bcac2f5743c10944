package com.zalvonex.edfetmoi.domain.usecase.notification

import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.NotificationDisplayedDataStore

/**
 * Counts one more showing of the suggestion to turn the notifications on.
 */
class IncrementSuggestToActivateNotificationUseCase(
    val notificationDisplayedDataStore: NotificationDisplayedDataStore
) {

    fun execute() = notificationDisplayedDataStore.incrementDisplayed()

    operator fun invoke() = execute()
}
