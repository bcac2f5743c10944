package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails

import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

/**
 * The notification cookie details screen: its view model, bound in the fragment's scope.
 */
interface INotificationCookieDetailsContract {

    interface ViewModel {
        /** Where the suggestion screen that opened these details was opened from. */
        fun setSource(source: SuggestToActivateNotificationFragment.NotificationScreenSource?)
    }
}
