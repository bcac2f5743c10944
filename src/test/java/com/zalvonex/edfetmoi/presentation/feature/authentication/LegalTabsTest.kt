package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import android.webkit.WebView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legal screen of the public area: the sign-in screen's "i" opens the accessibility and legal
 * notices tabs (the accessibility enabler is on); the accessibility tab shows the CMS statement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegalTabsTest {

    @Test
    fun infoButtonOpensTheLegalTabs() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.login_button_info).performClick()
            val tab = run.current.getString(R.string.terms_accessibility).uppercase()
            run.waitUntil { tab in run.visibleText() }
            val web = run.current.findViewById<WebView>(R.id.accessibility_web_view)
            run.waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
            assertTrue("Déclaration d'accessibilité" in shadowOf(web).lastLoadDataWithBaseURL.data)
            println("== ${run.visibleText()}")
            run.screenshot(File("target/shots/legal-tabs.png"))
        }
    }
}
