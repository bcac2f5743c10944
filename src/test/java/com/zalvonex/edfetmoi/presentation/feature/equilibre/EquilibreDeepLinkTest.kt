package com.zalvonex.edfetmoi.presentation.feature.equilibre

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The coaching link (edfetmoi://equilibre) with the new authentication path (NOUVEAU_PARCOURS_AUTHENT,
 * a copy of the data): the main shell shows the loading screen, which asks the stand-in for an
 * authentication code for celine's co-subscribed agreement, builds the coaching page's address
 * with it, opens it in the browser and leaves the shell with no dialog over it; the page opened
 * with that code greets celine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquilibreDeepLinkTest {

    @Test
    fun theCoachingLinkOpensTheCoachingPageWithCelinesCode() = AccessRuns.withEnablers("NOUVEAU_PARCOURS_AUTHENT") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            ShellScreens.openLink(run, "edfetmoi://equilibre")
            var opened: Intent? = null
            run.waitUntil { opened = shadowOf(app).nextStartedActivity ?: opened; opened?.data?.scheme == "http" }
            val page = opened!!.data.toString()
            assertTrue(page, page.matches(Regex("${run.backend.baseUrl}/espace-client/coaching-conso/eq-[0-9a-f-]+(\\?.*)?")))
            val html = URL(page).readText()
            assertTrue(html, html.contains("Mon coaching conso") && html.contains("Bonjour Celine Moreau"))
            run.waitUntil { ShellScreens.find(run) { it is EquilibreLoadingBeforeRedirectionFragment } == null }
            assertTrue(run.current is EDFFragmentActivityPrivate)
            assertEquals("no dialog over the main shell", emptyList<String>(), run.dialogText())
        }
    }
}
