package com.zalvonex.edfetmoi.presentation.feature.profile

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.about.LegalInformationFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Notifications: the personal-data tab's notification cell opens the system settings of
 * the app's notifications (the cookie consent module is off, so nothing refuses them there). The
 * "about" block's legal mentions open over the profile, and a finger on their blank area, level
 * with the accessibility cell beneath, leaves them shown.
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

        val cells = ProfileScreens.view<View>(run, 1, R.id.profilePersonalDataAboutBloc)
        val legal = run.current.getString(R.string.profile_personal_data_about_legal_mentions)
        val accessibility = run.current.getString(R.string.profile_personal_data_about_accessibility)
        run.waitUntil { ProfileScreens.row(cells) { it.text == accessibility } != null }
        // A finger brings the block into the window
        val window = run.current.window.decorView
        val at = IntArray(2)
        while (ProfileScreens.row(cells) { it.text == accessibility }!!.let { it.getLocationInWindow(at); at[1] + it.height > window.height }) {
            run.swipe(window.width / 2f, window.height * 0.7f, window.height * 0.3f)
        }
        run.touch(ProfileScreens.row(cells) { it.text == legal }!!)
        run.waitUntil { ShellScreens.shown(run) is LegalInformationFragment }
        val page = ShellScreens.shown(run)
        run.touch(ProfileScreens.row(cells) { it.text == accessibility }!!)
        repeat(5) { run.idle() }
        assertSame(page, ShellScreens.shown(run))
        run.screenshot(File("target/shots/profile-legal-mentions.png"))
    }
}
