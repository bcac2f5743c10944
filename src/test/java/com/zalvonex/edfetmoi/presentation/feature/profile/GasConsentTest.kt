package com.zalvonex.edfetmoi.presentation.feature.profile

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Gazpar consent: ines (electricity and gas, both daily consents given) opens the gas
 * cell of the personal-data tab; the screen shows the CMS's gas blocks (the daily consumption,
 * checked, and the refusal); the refusal saved is kept by the consents service, so the tab read
 * again shows no gas cell.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasConsentTest {

    @Test
    fun gasRefusalIsKept() = ProfileScreens.onProfile("ines@example.org", tab = 1) { run ->
        val before = gasScreen(run)
        run.waitUntil { before.standardChoice.isChecked() }
        assertTrue(run.visibleText().toString(), "Consommation quotidienne de gaz" in run.visibleText())
        assertTrue(run.visibleText().toString(), "Ma consommation de gaz n'est pas transmise." in run.visibleText())
        run.current.window.decorView.jumpDrawablesToCurrentState() // the boxes' check animations end
        run.screenshot(File("target/shots/profile-gas-consent.png"))
        ProfileScreens.submitConsent(run, before, before.denyChoice)
        // Read again, the refused daily gas consent leaves no gas cell (without the gas follow-up
        // switch, the cell shows only while that consent is given).
        ProfileScreens.open(run, 1)
        val notifications = run.current.getString(R.string.profile_personal_data_consent_view_notification)
        run.waitUntil { ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text == notifications } != null }
        assertNull(ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text.startsWith(gas(run)) })
    }

    private fun gas(run: AppRun) = run.current.getString(R.string.profile_personal_data_consent_view_gas_linky_android)

    /** Opens the gas consent screen from the personal-data tab's gas cell. */
    private fun gasScreen(run: AppRun): FragmentEditConsentBinding {
        val gas = gas(run)
        run.waitUntil { run.visibleText().any { it.startsWith(gas) } }
        ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text.startsWith(gas) }!!.performClick()
        run.waitUntil { ProfileScreens.shown(run, EditGasConsentFragment::class.java)?.isVisible == true }
        return ProfileScreens.shown(run, EditGasConsentFragment::class.java)!!.binding as FragmentEditConsentBinding
    }
}

/**
 * The consent link (edfetmoi://editconsent): ines, who gave her daily Linky consent, finds
 * it checked on the Linky consent screen that the link opens, with the refusal offered beside it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkyConsentLinkTest {

    @Test
    fun theLinkShowsTheSavedChoice() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "ines@example.org")
        ShellScreens.openLink(run, "edfetmoi://editconsent")
        run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)?.isVisible == true }
        val screen = ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)!!.binding as FragmentEditConsentBinding
        run.waitUntil { screen.standardChoice.isChecked() }
        assertFalse(screen.detailedChoice.isChecked() || screen.denyChoice.isChecked())
        assertTrue(run.visibleText().toString(), "Ma consommation d'électricité n'est pas transmise." in run.visibleText())
        run.current.window.decorView.jumpDrawablesToCurrentState() // the boxes' check animations end
        run.screenshot(File("target/shots/linky-consent-link.png"))
        assertEquals(emptyList<String>(), run.dialogText())
        // OK leaves one dashboard, the one below refreshed in its place
        ProfileScreens.submitConsent(run, screen, screen.standardChoice)
        run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java) == null && ShellScreens.shown(run) is DashBoardFragment }
        run.screenshot(File("target/shots/linky-consent-link-ok.png"))
        assertEquals(1, (run.current as FragmentActivity).supportFragmentManager.fragments.count { it is DashBoardFragment })
    }
}
