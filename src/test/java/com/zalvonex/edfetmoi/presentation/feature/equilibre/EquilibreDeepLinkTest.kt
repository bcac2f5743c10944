package com.zalvonex.edfetmoi.presentation.feature.equilibre

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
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
 * The coaching link (edfetmoi://equilibre): the main shell shows the loading screen, which builds
 * the coaching page's address for celine's co-subscribed agreement, opens it in the browser and
 * leaves the shell with no dialog over it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EquilibreDeepLinkTest {

    @Test
    fun theCoachingLinkOpensTheCoachingPage() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            ShellScreens.openLink(run, "edfetmoi://equilibre")
            var opened: Intent? = null
            run.waitUntil { opened = shadowOf(app).nextStartedActivity ?: opened; opened?.data?.scheme == "http" }
            val page = opened!!.data.toString()
            assertTrue(page, page.startsWith("${run.backend.baseUrl}/espace-client/coaching-conso.html"))
            assertTrue(URL(page).readText().contains("Mon coaching conso"))
            run.waitUntil { ShellScreens.find(run) { it is EquilibreLoadingBeforeRedirectionFragment } == null }
            assertTrue(run.current is EDFFragmentActivityPrivate)
            assertEquals("no dialog over the main shell", emptyList<String>(), run.dialogText())
        }
    }
}
