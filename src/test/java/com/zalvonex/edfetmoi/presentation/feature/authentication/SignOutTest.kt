/*
 * Signs alice in to the main shell, checks that an access token is stored, then takes the menu's
 * "Déconnexion" entry and waits for "Se connecter". It asserts the public shell activity, no open
 * session and no stored access token. One GetAndDecryptStringUseCase reads the token before and
 * after, so the final null can only come from the sign-out.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signing out: signed in, the menu's "Déconnexion" entry ends the session, forgets the stored
 * access token and brings the sign-in screen back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignOutTest {

    @Test
    fun signOutLeadsBackToTheSignInScreen() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            val tokens = GetAndDecryptStringUseCase()
            // A token must be present first, or the null read at the end would prove nothing.
            assertNotNull(tokens.execute(IsAccessTokenValidUseCase.ACCESS_TOKEN))
            SignInBrowser.openMenuEntry(run, "Déconnexion")
            // Moves to the activity that the sign-out starts; the wait below then lets its screen
            // load its text.
            run.follow()
            run.waitUntil { "Se connecter" in run.visibleText() }
            println("== ${run.current.javaClass.simpleName}: ${run.visibleText()}")
            // The activity is checked by its simple class name.
            assertEquals("EDFFragmentActivityPublic", run.current.javaClass.simpleName)
            assertNull("session", Session.instance)
            assertNull("access token", tokens.execute(IsAccessTokenValidUseCase.ACCESS_TOKEN))
        }
    }
}
