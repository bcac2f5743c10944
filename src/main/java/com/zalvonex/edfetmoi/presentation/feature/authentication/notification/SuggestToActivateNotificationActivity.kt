package com.zalvonex.edfetmoi.presentation.feature.authentication.notification

import android.os.Bundle
import android.widget.FrameLayout
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.base.SimpleBaseActivity
import com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification.SuggestToActivateSystemNotificationFragment

/**
 * Shown once after sign-in while the app may not post notifications: hosts
 * [SuggestToActivateSystemNotificationFragment] in its fragment container, where that screen adds
 * the notification cookie's details; "later", a refused or a granted permission go on to the main
 * shell and finish this activity.
 */
class SuggestToActivateNotificationActivity : SimpleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, SuggestToActivateSystemNotificationFragment())
                .commit()
        }
    }
}
