/*
 * Hands each map of new values it receives to the view model's cookieAccepted LiveData, so
 * observers get it on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification

import java.util.HashMap

internal class AcceptNotificationCookieHandler(
    private val viewModel: SuggestToActivateNotificationViewModel
) : ((HashMap<String, String>) -> Unit) {
    override fun invoke(newValues: HashMap<String, String>) {
        viewModel.cookieAccepted.postValue(
            newValues
        )
    }
}
