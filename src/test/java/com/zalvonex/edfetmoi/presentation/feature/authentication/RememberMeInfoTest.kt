/*
 * Checks the information pages reached from the screens that follow a first sign-in. It runs with
 * the SSDM_PROCESS enabler on and a device with fingerprint. The test signs in through
 * SignInBrowser, clicks the views of each screen in turn and uses run.follow to take the activity
 * that each click starts. On each information page it checks the information type in the intent
 * extra and that the page's text is on screen. The fingerprint screen is reached only by accepting
 * on the remember-me screen, so the steps must keep this order.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity.RememberMeInformation
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens after a first sign-in explain their choice: the remember-me screen's information
 * button opens the remember-me information, the fingerprint screen's the fingerprint information
 * (each page shows its text), and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RememberMeInfoTest {

    @Test
    fun informationButtonsOpenTheInformation() = AccessRuns.withEnablers("SSDM_PROCESS") {
        // The device is made with a fingerprint, because the test later expects a fingerprint
        // screen after the remember-me choice.
        AccessRuns.device(fingerprint = true)
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            // Follows every splash activity that the start chains, because signIn must begin on
            // the sign-in screen.
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "bruno@example.org")
            // The activity started after the sign-in's redirect is the remember-me screen, and it
            // is kept to click its buttons later.
            val rememberMe = run.follow()
            rememberMe.findViewById<View>(R.id.authentication_preference_info_button).performClick()
            val rememberMeInfo = run.follow()
            // One activity shows both kinds of information, and the serializable extra under this
            // key picks which one.
            assertEquals(RememberMeInformation.REMEMBER_ME, rememberMeInfo.intent.getSerializableExtra("INFORMATION_TYPE_KEY"))
            // The message is the whole visible text, so a failure shows what was on screen
            // instead.
            assertTrue(run.visibleText().toString(), rememberMeInfo.getString(R.string.remember_me_info_text) in run.visibleText())
            run.screenshot(File("target/shots/remember-me-info.png"))
            // The click goes to the kept remember-me activity, because run.current is now its
            // information page.
            rememberMe.findViewById<View>(R.id.authentication_preference_accept_button).performClick()
            val fingerprint = run.follow()
            run.screenshot(File("target/shots/fingerprint-preference-info.png"))
            fingerprint.findViewById<View>(R.id.fingerprint_preference_info_button).performClick()
            val info = run.follow()
            // The same activity class serves the fingerprint information, and only the extra
            // differs from the remember-me page.
            assertTrue(info is RememberMeInformationActivity)
            assertEquals(RememberMeInformation.FINGERPRINT, info.intent.getSerializableExtra("INFORMATION_TYPE_KEY"))
            assertTrue(run.visibleText().toString(), info.getString(R.string.fingerprint_info_text) in run.visibleText())
            run.screenshot(File("target/shots/fingerprint-info.png"))
            fingerprint.findViewById<View>(R.id.fingerprint_preference_back_button).performClick()
            // isFinishing turns true as soon as finish is called, before the activity is
            // destroyed, so no further step of the run is needed.
            assertTrue(fingerprint.isFinishing)
        }
    }
}
