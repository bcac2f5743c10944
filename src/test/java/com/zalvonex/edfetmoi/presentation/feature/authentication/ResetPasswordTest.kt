package com.zalvonex.edfetmoi.presentation.feature.authentication

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import java.io.File
import net.openid.appauth.AuthorizationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Resetting the password: signed in, the profile's reset button signs the customer out and names
 * the account to reset (AuthenticationFragment.pendingResetPasswordTarget, as the first commit's
 * password screen does); the sign-in screen then opens the sign-in service's reset page (the CMS
 * URL list's RESET_PASSWORD addresses) for that account, whose new password signs the customer in
 * again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordTest {

    @Test
    fun resetPageSignsInAgain() {
        AccessRuns.device()
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            // The dashboard's requests done (one sent after the sign-out would end in the
            // session-expired screen).
            val settled = System.currentTimeMillis() + 3_000
            run.waitUntil { System.currentTimeMillis() > settled }
            (run.current as EDFFragmentActivityPrivate).logout()
            AuthenticationFragment.pendingResetPasswordTarget = "alice@example.org"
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
