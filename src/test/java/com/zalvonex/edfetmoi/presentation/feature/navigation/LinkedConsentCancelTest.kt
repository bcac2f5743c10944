package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.graphics.Rect
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The consent link (edfetmoi://editconsent, as in DeepLinkTest) over fanny's dashboard: "Annuler"
 * by a finger leaves the consent screen and the toolbar shows the dashboard's title again. A class
 * of its own: a second sign-in in DeepLinkTest stalls on the notification suggestion screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkedConsentCancelTest {

    @Test
    fun cancelGivesTheDashboardItsTitleBack() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "fanny@example.org")
            ShellScreens.openLink(run, "edfetmoi://editconsent")
            run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)?.isVisible == true }
            val consent = ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)!!
            val title = run.current.findViewById<TextView>(R.id.toolbar_title)
            assertEquals(run.current.getString(R.string.consent_linky_title).uppercase(), title.text.toString())
            val cancel = (consent.binding as FragmentEditConsentBinding).cancelButton
            cancel.requestRectangleOnScreen(Rect(0, 0, cancel.width, cancel.height), true)
            run.idle()
            run.touch(cancel)
            run.waitUntil { !consent.isAdded }
            assertEquals(run.current.getString(R.string.menu_dashboard).uppercase(), title.text.toString())
            run.screenshot(File("target/shots/deeplink-consent-cancel.png"))
        }
    }
}
