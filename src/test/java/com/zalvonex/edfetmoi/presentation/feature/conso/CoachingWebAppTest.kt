/*
 * Signs the test account into the main shell, opens the consumption menu entry, switches to the
 * Equilibre tab and waits for its button to show. Before the tap, every activity start Robolectric
 * has queued is drained, so the next ACTION_VIEW intent found can only come from the tap. The test
 * then checks that the intent's URL is the backend's coaching page with an empty edf_code
 * parameter, and that fetching it returns HTML containing "Mon coaching conso".
 */
package com.zalvonex.edfetmoi.presentation.feature.conso

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The coaching web app: on the consumption screen of a co-subscribed customer (emile), the
 * Equilibre tab's button opens the coaching entry page of the CMS URL list in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoachingWebAppTest {

    @Test
    fun equilibreButtonOpensTheCoachingPage() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "emile@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            ConsoScreens.tapTab(run, run.current.getString(R.string.graph_equilibre_label))
            run.waitUntil { run.current.findViewById<android.view.View>(R.id.bouton_equilibre_conso)?.isShown == true }
            run.screenshot(File("target/shots/coaching-web-app.png"))
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (shadowOf(app).nextStartedActivity != null) continue
            run.current.findViewById<android.view.View>(R.id.bouton_equilibre_conso).performClick()
            var opened: Intent? = null
            // Each poll takes the next started activity off the queue, so non-VIEW starts are
            // consumed and skipped until a VIEW intent arrives.
            run.waitUntil { opened = shadowOf(app).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
            val page = opened!!.data.toString()
            assertTrue(page, page == "${run.backend.baseUrl}/espace-client/coaching-conso/?edf_code=")
            val html = URL(page).readText()
            assertTrue(html, html.contains("Mon coaching conso"))
        }
    }
}
