package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword.ProfilePasswordFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import java.io.File
import net.openid.appauth.AuthorizationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Resetting the password: with the reset by the sign-in service on (REINITIALISER_MDP_PARCOURS_WEBVIEW,
 * in a copy of the data), the access-data tab's password button opens the reset's page in place of
 * the classic form; its button signs the customer out and the sign-in screen opens the sign-in
 * service's reset page (the CMS URL list's RESET_PASSWORD addresses) for the customer's account,
 * whose new password signs the customer in again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordTest {

    @Test
    fun resetPageSignsInAgain() = AccessRuns.withEnablers("REINITIALISER_MDP_PARCOURS_WEBVIEW") {
        AccessRuns.device()
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            ProfileScreens.open(run, 0)
            ProfileScreens.view<View>(run, 0, R.id.editMotDePasseButton).performClick()
            run.waitUntil { ProfileScreens.shown(run, ProfilePasswordFragment::class.java) != null }
            val page = ProfileScreens.shown(run, ProfilePasswordFragment::class.java)!!.requireView()
            assertFalse(page.findViewById<View>(R.id.old_change_password).isShown)
            run.idle()
            run.screenshot(File("target/shots/reset-password-profile.png"))
            run.tapCompose("Modifier mon mot de passe")
            run.follow()
            val shadow = shadowOf(run.current)
            run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
            val request = AuthorizationRequest.jsonDeserialize(shadow.peekNextStartedActivityForResult().intent.getStringExtra("authRequest")!!)
            assertEquals("alice@example.org", request.additionalParameters["change"])
            val (status, form) = AccessRuns.browse(run)
            assertEquals(200, status)
            assertTrue(form, "Réinitialisation du mot de passe" in form)
            AccessRuns.browse(run, "new_password" to "Nouveau-2026")
            AccessRuns.toMainShell(run)
            run.screenshot(File("target/shots/reset-password.png"))
            assertEquals("2000000001", Session.instance!!.tradeAgreements.single().tradeAgreementEntity!!.id)
        }
    }
}
