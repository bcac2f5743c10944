package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Staying signed in: with the remember-me process on (SSDM_PROCESS), the screen after a first
 * sign-in keeps the customer's choice; at the next start the session is renewed with the kept
 * refresh token and the main shell opens without the sign-in page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RememberMeTest {

    @Test
    fun stayingSignedInSkipsTheSignInPage() = AccessRuns.withEnablers("SSDM_PROCESS") {
        AccessRuns.device()
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "bruno@example.org")
            run.follow()
            run.screenshot(File("target/shots/remember-me.png"))
            run.current.findViewById<View>(R.id.authentication_preference_accept_button).performClick()
            AccessRuns.toMainShell(run)

            AccessRuns.restart(run)
            AccessRuns.toMainShell(run)
            assertEquals("2000000002", Session.instance!!.tradeAgreements.single().tradeAgreementEntity!!.id)
        }
    }
}
