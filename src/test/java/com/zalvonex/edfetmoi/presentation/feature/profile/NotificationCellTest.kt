package com.zalvonex.edfetmoi.presentation.feature.profile

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 76, notifications: the personal-data tab's notification cell opens the system settings of
 * the app's notifications (the cookie consent module is off, so nothing refuses them there).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationCellTest {

    @Test
    fun notificationCellOpensTheNotificationSettings() = ProfileScreens.onProfile(tab = 1) { run ->
        val label = run.current.getString(R.string.profile_personal_data_consent_view_notification)
        run.waitUntil { label in run.visibleText() }
        run.screenshot(File("target/shots/profile-cells.png"))
        ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text == label }!!.performClick()
        run.idle()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(run.current.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
