package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Creating an online account: "Créer mon espace client" opens the sign-in service's account
 * creation page; a customer without an online account (denis, customer 1000000013) gives his
 * number, an e-mail and a password, the page answers as a sign-in and the app opens the main
 * shell on his agreement. A customer number that already has one is refused by the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateAccountTest {

    @Test
    fun createdAccountSignsIn() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.screenshot(File("target/shots/sign-in-screen.png"))
            run.current.findViewById<View>(R.id.login_button_create_account).performClick()
            val (status, form) = AccessRuns.browse(run)
            assertEquals(200, status)
            assertTrue(form, "Création de votre espace client" in form)
            assertEquals(400, AccessRuns.browse(run, "customer" to "1000000001", "login_hint" to "new@example.org", "password" to "x").first)
            AccessRuns.browse(run, "customer" to "1000000013", "login_hint" to "denis@example.org", "password" to "denis")
            AccessRuns.toMainShell(run)
            assertEquals("2000000013", Session.instance!!.tradeAgreements.single().tradeAgreementEntity!!.id)
            run.screenshot(File("target/shots/created-account-dashboard.png"))
        }
    }
}
