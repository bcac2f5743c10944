/*
 * Signs fanny in on a phone, opens the menu's challenges entry and waits for the registration
 * screen with the toolbar hidden. It then presses Back and checks that the same toolbar is shown
 * again, with a height and a navigation icon.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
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
 * On a phone (a class of its own, as a second sign-in in HelpfulChallengesTest stalls):
 * the menu's challenges entry opens fanny's interstitial, without the shell's bars; Back gives
 * the dashboard its toolbar and its menu button again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengesInterstitialBackTest {

    @Test
    fun backFromTheInterstitialGivesTheBarsBack() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "fanny@example.org")
            val entry = run.current.getString(R.string.menu_eco_challenge)
            SignInBrowser.openMenu(run)
            run.waitUntil { entry in run.visibleText() }
            SignInBrowser.touchMenuEntry(run, entry)
            // Looked up before Back; the final assertion relies on the shell showing this same
            // view again.
            val toolbar = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar)
            // Both conditions are needed: on a phone the interstitial hides the shell's bars.
            run.waitUntil { ShellScreens.find(run) { it is HelpfulChallengesRegistrationFragment && it.isVisible } != null && !toolbar.isShown }
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            // Waits until the fragment is gone from the shell, not merely hidden.
            run.waitUntil { ShellScreens.find(run) { it is HelpfulChallengesRegistrationFragment } == null }
            // Extra idle passes let layout settle before the screenshot and the height check.
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/helpful-challenges-back.png"))
            // A non-null navigation icon stands for the menu button being back.
            assertTrue(toolbar.isShown && toolbar.height > 0 && toolbar.navigationIcon != null)
        }
    }
}
