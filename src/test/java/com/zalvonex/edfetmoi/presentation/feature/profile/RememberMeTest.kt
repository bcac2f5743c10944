package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInfoFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Remember-me and fingerprint: with the remember-me process on (SSDM_PROCESS, in a copy of
 * the data), the sign-in asks whether to stay signed in (not now), then the access-data tab shows
 * the remember-me and fingerprint options, off; remember-me turned on, the choice is kept
 * (automatic sign-in), and on a device with a lock screen (the start revokes the kept refresh token
 * on one without) the next start renews the session and opens the main shell without the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RememberMeTest {

    @Test
    fun rememberMeChoiceIsKept() = AccessRuns.withEnablers("SSDM_PROCESS") {
        AccessRuns.device(fingerprint = true)
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "alice@example.org")
            // The remember-me process asks, once signed in, whether to stay signed in: not now.
            while (run.current.javaClass.simpleName != "AuthenticationPreferenceActivity") run.follow()
            run.current.findViewById<View>(R.id.authentication_preference_refuse_button).performClick()
            while (run.current.javaClass.simpleName != "SuggestToActivateNotificationActivity") run.follow()
            run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton).performClick()
            run.follow()
            ProfileScreens.open(run, 0)
            val switch = ProfileScreens.view<SwitchCompat>(run, 0, R.id.rememberMeSwitch)
            run.waitUntil { switch.isShown }
            assertFalse(switch.isChecked)
            assertFalse(ProfileScreens.view<SwitchCompat>(run, 0, R.id.fingerprintSwitch).isChecked)
            // Each switch's row says what it turns on.
            for (id in listOf(R.id.rememberMeSwitchLabel, R.id.fingerprintSwitchLabel)) {
                val label = ProfileScreens.view<TextView>(run, 0, id)
                assertTrue(label.isShown && label.text.isNotBlank())
            }
            // Each "i" control says what it opens, and is as large as a finger.
            for (id in listOf(R.id.rememberMeInfoPicto, R.id.fingerprintInfoPicto)) {
                val info = ProfileScreens.view<View>(run, 0, id)
                assertTrue(info.isShown && !info.contentDescription.isNullOrBlank() && info.height >= 48 * info.resources.displayMetrics.density)
            }
            switch.performClick()
            run.idle()
            run.screenshot(File("target/shots/profile-remember-me.png"))
            assertEquals(RememberMeState.AUTO, GetRememberMeChoiceUseCase().execute())

            AccessRuns.restart(run)
            AccessRuns.toMainShell(run)
            assertEquals("2000000001", Session.instance!!.tradeAgreements.single().tradeAgreementEntity!!.id)
        }
    }
}

/**
 * On a tablet (600x960 dp): the access data's fingerprint "i" opens the fingerprint
 * information over the profile; a finger on its blank area, level with the e-mail and password
 * controls beneath, leaves the profile as it was; Back shows the profile again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileRememberMeTabletTest {

    @Test
    fun fingerprintInformationTakesItsTaps() = fingerprintInformation("helene@example.org", "profile-fingerprint-info-tablet.png")
}

/** At 1280x800 dp: the fingerprint information takes the taps on its blank area. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileRememberMeLargeTabletTest {

    @Test
    fun fingerprintInformationTakesItsTaps() = fingerprintInformation("diane@example.org", "profile-fingerprint-info-large-tablet.png")
}

/** Opens [login]'s fingerprint information from the tablet's profile and taps its blank area. */
private fun fingerprintInformation(login: String, shot: String) {
    AccessRuns.device(fingerprint = true)
    AppRun().use { run ->
        SignInBrowser.toMainShell(run, login)
        run.touch(run.current.findViewById(R.id.action_profile))
        // Without the co-subscription the access data fill the pane, with it they are the profile's first tab.
        run.waitUntil { ShellScreens.find(run) { it is ProfileAccessDataFragment && it.isVisible } != null }
        val access = ShellScreens.find(run) { it is ProfileAccessDataFragment }!!
        val picto = access.requireView().findViewById<View>(R.id.fingerprintInfoPicto)
        run.waitUntil { picto.isShown }
        run.touch(picto)
        run.waitUntil { ShellScreens.shown(run) is RememberMeInfoFragment }
        val page = ShellScreens.shown(run)!!
        assertTrue(run.visibleText().toString(), run.current.getString(R.string.fingerprint_info_text) in run.visibleText())
        val dialog = ShadowDialog.getLatestDialog()
        for (id in listOf(R.id.editEmailButton, R.id.editMotDePasseButton)) {
            val beneath = access.requireView().findViewById<View>(id)
            assertTrue(beneath.isShown)
            val at = IntArray(2).also { beneath.getLocationInWindow(it) }
            run.touchAt(at[0] + beneath.width / 2f, at[1] + beneath.height / 2f)
            repeat(5) { run.idle() }
            assertSame(dialog, ShadowDialog.getLatestDialog())
            assertSame(page, ShellScreens.shown(run))
        }
        run.screenshot(File("target/shots/$shot"))
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { ShellScreens.find(run) { it is RememberMeInfoFragment } == null && access.requireView().isShown }
    }
}
