package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.businessoperation.BusinessOperationActivity
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A campaign under way (a copy of the data whose CMS campaigns document holds one): on arrival the
 * main shell opens the campaign page, which loads the campaign's address; once the page is loaded
 * and the campaign's duration past, its close button shows and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessOperationTest {

    @Test
    fun theCampaignPageOpensOnArrival() {
        val data = Files.createTempDirectory("standin-campaign").toFile()
        File("stubs/backend/data").copyRecursively(data)
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                val page = "${run.backend.baseUrl}/espace-client/je-demenage.html"
                File(data, "cms/administration-fonctionnelle/operations-commerciales.json")
                    .writeText("""[{"code": "7", "url": "$page", "exitUrls": ["/souscription"], "duration": "3"}]""")
                SignInBrowser.toMainShell(run, "alice@example.org")
                run.follow()
                assertTrue(run.current is BusinessOperationActivity)
                val web = run.current.findViewById<WebView>(R.id.business_operation_web_view)
                val loaded = shadowOf(web).lastLoadedUrl
                assertTrue(loaded, loaded.startsWith(page))
                // The web view fills the page (Robolectric's keeps no frame: its measured size is the page's).
                assertTrue("${web.measuredWidth}x${web.measuredHeight}", web.measuredWidth > 0 && web.measuredHeight > 0)
                // The web view (Robolectric's draws and loads nothing) tells that the page is
                // loaded; the campaign's duration past, the close button shows, with its word.
                val close = run.current.findViewById<TextView>(R.id.business_operation_close)
                assertFalse(close.isShown)
                web.webViewClient.onPageFinished(web, loaded)
                run.waitUntil { close.isShown }
                assertTrue(close.text.isNotBlank())
                run.screenshot(File("target/shots/business-operation.png"))
                close.performClick()
                assertTrue(run.current.isFinishing)
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}

/**
 * The campaign's page under way (as above): a link the user taps to one of the campaign's exit
 * addresses closes the page (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BusinessOperationExitTest {

    @Test
    fun aLinkToAnExitAddressClosesTheCampaign() {
        val data = Files.createTempDirectory("standin-campaign").toFile()
        File("stubs/backend/data").copyRecursively(data)
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                val page = "${run.backend.baseUrl}/espace-client/je-demenage.html"
                File(data, "cms/administration-fonctionnelle/operations-commerciales.json")
                    .writeText("""[{"code": "7", "url": "$page", "exitUrls": ["/souscription"], "duration": "3"}]""")
                SignInBrowser.toMainShell(run, "alice@example.org")
                run.follow()
                val web = run.current.findViewById<WebView>(R.id.business_operation_web_view)
                // The user taps, on the campaign's page, a link to the subscription page.
                val link = object : WebResourceRequest {
                    override fun getUrl() = Uri.parse("${run.backend.baseUrl}/souscription")
                    override fun isForMainFrame() = true
                    override fun isRedirect() = false
                    override fun hasGesture() = true
                    override fun getMethod() = "GET"
                    override fun getRequestHeaders() = emptyMap<String, String>()
                }
                web.webViewClient.shouldOverrideUrlLoading(web, link)
                assertTrue(run.current.isFinishing)
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
