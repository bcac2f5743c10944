/*
 * Checks that the sign-in screen's third menu option opens the business customers' page in the
 * hybrid web view. The expected address comes from the stub backend's URL list, with its {base}
 * placeholder replaced by the running backend's base URL, so the test follows whatever port the
 * backend took.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A guest's "Entreprises": the sign-in screen opens the business customers' site (CMS URL list). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestEnterpriseSiteTest {

    @Test
    fun enterpriseOpensTheBusinessSite() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.uikit_menu_options_id3).performClick()
            // The page loads after the click, so this waits until the web view holds a URL; the
            // safe call covers the view not being in the layout yet.
            run.waitUntil { run.current.findViewById<WebView>(R.id.webViewHybrid)?.url != null }
            val web = run.current.findViewById<WebView>(R.id.webViewHybrid)
            val urls = JsonParser.parseString(File("stubs/backend/data/urls.json").readText()).asJsonObject
            assertEquals(urls["URL_site_entreprises"].asString.replace("{base}", run.backend.baseUrl), web.url)
            // Fetches the address itself, so the test also proves the address serves the business
            // page, not only that the view was pointed at it.
            assertTrue(URL(web.url).readText().contains("Entreprises et professionnels"))
            run.screenshot(File("target/shots/guest-enterprise.png"))
            println("== ${run.visibleText()}")
        }
    }
}
