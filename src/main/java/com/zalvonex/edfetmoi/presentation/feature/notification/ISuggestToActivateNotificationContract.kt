package com.zalvonex.edfetmoi.presentation.feature.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import java.util.HashMap

/**
 * The screen suggesting to turn on notifications: its view model ([ViewModel], bound in the
 * fragment's scope) and its navigation ([ViewNavigation], SuggestToActivateNotificationNavigator).
 */
interface ISuggestToActivateNotificationContract {

    interface ViewModel {
        /** Where the screen was opened from (after login or from the profile). */
        var source: SuggestToActivateNotificationFragment.NotificationScreenSource?

        /** Whether the "see more" link (the notification cookie details) is offered. */
        val isButtonSeeMoreAvailable: LiveData<Boolean>

        /** The consent values to save once the notification cookie is accepted. */
        val cookieAccepted: LiveData<HashMap<String, String>>
    }

    interface ViewNavigation {
        fun navigateTo(activity: FragmentActivity, fragment: Fragment)
    }
}
