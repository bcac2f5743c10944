package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration.HelpfulChallengesRegistrationFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The eco-challenges' link (edfetmoi://defis_utiles): the main shell leaves it pending, the
 * dashboard's eco-challenges handler follows it once the challenge states are read: fanny, whose
 * agreement the challenge is open to, gets the registration screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChallengeDeepLinkTest {

    @Test
    fun theChallengeLinkOpensTheRegistration() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "fanny@example.org")
            ShellScreens.openLink(run, "edfetmoi://defis_utiles")
            run.waitUntil { ShellScreens.find(run) { it is HelpfulChallengesRegistrationFragment && it.isVisible } != null }
            run.screenshot(File("target/shots/challenge-deeplink.png"))
        }
    }
}
