package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet (1280x800 dp): the side list's challenges entry opens the interstitial
 * under the toolbar (a tablet's challenges drive its next action and step marker; only a phone's
 * interstitial hides it); Back keeps it,
 * and the next screen of the side list (fanny's consumption) keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpfulChallengesTabletTest {

    @Test
    fun backFromTheInterstitialGivesTheToolbarBack() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "fanny@example.org")
            val entry = run.current.getString(R.string.menu_eco_challenge)
            run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
            run.touch(OtherRuns.viewWithText(run, entry)!!)
            val toolbar = run.current.findViewById<View>(R.id.toolbar_actionbar)
            run.waitUntil { ShellScreens.find(run) { it is HelpfulChallengesRegistrationFragment && it.isVisible } != null && toolbar.isShown }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/helpful-challenges-tablet.png"))
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ShellScreens.find(run) { it is HelpfulChallengesRegistrationFragment } == null }
            assertTrue(toolbar.isShown)
            val next = run.current.getString(R.string.menu_evol_conso)
            run.touch(OtherRuns.viewWithText(run, next)!!)
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/helpful-challenges-tablet-after.png"))
            assertTrue(toolbar.isShown && toolbar.height > 0)
        }
    }
}
