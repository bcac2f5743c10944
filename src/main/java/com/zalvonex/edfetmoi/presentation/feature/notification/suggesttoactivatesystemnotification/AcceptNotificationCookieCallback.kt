/*
 * Function object that copies a successful consent map into the view model's
 * acceptNotificationCookieResult LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification

internal class AcceptNotificationCookieCallback(
    private val viewModel: SuggestToActivateSystemNotificationViewModel,
) : (HashMap<*, *>) -> Unit {

    override fun invoke(map: HashMap<*, *>) {
        // Sets the value directly, so it must run on the main thread.
        viewModel.acceptNotificationCookieResult.value = map
    }
}
