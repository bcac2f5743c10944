package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

/**
 * Signing in again with the fingerprint: with the remember-me process on (SSDM_PROCESS), a device
 * with a lock screen and a fingerprint, the customer stays signed in and chooses the fingerprint
 * after a first sign-in, which asks for it (a finger not recognised saves nothing); at the next start the sign-in screen asks for the fingerprint: cancelled,
 * the screen shows its buttons; recognised, the session is renewed with the kept refresh token
 * and the main shell opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FingerprintSignInTest {

    @Test
    fun fingerprintRenewsTheSession() = AccessRuns.withEnablers("SSDM_PROCESS") {
        AccessRuns.device(fingerprint = true)
        AppRun().use { run ->
            SignInBrowser.prepare()
            run.start()
            while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
            SignInBrowser.signIn(run, "alice@example.org")
            run.follow()
            run.current.findViewById<View>(R.id.authentication_preference_accept_button).performClick()
            run.follow()
            run.screenshot(File("target/shots/fingerprint-preference.png"))
            // "Activer" asks for the fingerprint: a finger not recognised saves nothing, the
            // recognised one saves the choice.
            run.current.findViewById<View>(R.id.fingerprint_preference_activate_button).performClick()
            val reader = Shadow.extract<ShadowFingerprintManager>(run.current.getSystemService(FingerprintManager::class.java))
            reader.authenticationFails()
            assertTrue(run.current.getString(R.string.fingerprint_recognizion_fail_android) in run.dialogText())
            run.idle()
            run.screenshot(File("target/shots/fingerprint-activation.png"), ShadowDialog.getLatestDialog().window!!.decorView)
            assertEquals(RememberMeState.AUTO, GetRememberMeChoiceUseCase().execute())
            reader.authenticationSucceeds()
            AccessRuns.toMainShell(run)
            assertEquals(RememberMeState.SECURED, GetRememberMeChoiceUseCase().execute())

            AccessRuns.restart(run)
            run.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Annulé")
            run.waitUntil { "Se connecter" in run.visibleText() }
            assertNull(Session.instance)

            ShadowBiometricPrompt.reset()
            AccessRuns.restart(run)
            run.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            AccessRuns.toMainShell(run)
            println("== ${run.current.javaClass.simpleName}: ${run.visibleText()}")
            assertTrue(Session.instance != null)
        }
    }
}
