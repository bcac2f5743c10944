/*
 * Opens the screen suggesting notification activation from the given activity, then finishes that
 * activity so back does not return to it.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.fingerprint

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.notification.SuggestToActivateNotificationActivity

object FingerprintPreferenceNavigator {
    fun navigateToSuggestActivation(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, SuggestToActivateNotificationActivity::class.java))
        activity.finish()
    }
}
