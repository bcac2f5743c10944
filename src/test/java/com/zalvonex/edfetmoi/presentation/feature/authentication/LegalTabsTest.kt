package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.adapter.ViewPagerAdapter
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legal screen of the public area: the sign-in screen's "i" opens the accessibility and legal
 * notices tabs (the accessibility enabler is on); the accessibility tab shows the CMS statement;
 * the chosen tab stands out in blue, and a finger on the other tab chooses it.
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
            run.touch(run.current.findViewById<View>(R.id.login_button_info))
            val tab = run.current.getString(R.string.terms_accessibility).uppercase()
            run.waitUntil { tab in run.visibleText() }
            val web = run.current.findViewById<WebView>(R.id.accessibility_web_view)
            run.waitUntil(60_000) { shadowOf(web).lastLoadDataWithBaseURL != null }
            assertTrue("Déclaration d'accessibilité" in shadowOf(web).lastLoadDataWithBaseURL.data)
            println("== ${run.visibleText()}")
            run.screenshot(File("target/shots/legal-tabs.png"))
            // Each tab's title reads on its fill; the chosen tab's fill stands out from the others' (3:1); a finger on another tab chooses it
            val strip = run.current.findViewById<SlidingTabLayout>(R.id.tabs).tabStrip
            fun fill(tab: View) = android.graphics.Bitmap.createBitmap(tab.width, tab.height, android.graphics.Bitmap.Config.ARGB_8888)
                .also { tab.draw(android.graphics.Canvas(it)) }.getPixel(1, 1)
            for (chosen in 0 until strip.childCount) {
                run.touch(strip.getChildAt(chosen))
                for (i in 0 until strip.childCount) {
                    val title = strip.getChildAt(i).findViewById<TextView>(R.id.tab_layout_text)
                    assertEquals("${title.text}", i == chosen, strip.getChildAt(i).isSelected)
                    assertTrue("${title.text}", SwitchContractTest.contrast(title.currentTextColor, fill(strip.getChildAt(i))) >= 3.0)
                    if (i != chosen) assertTrue("${title.text}", SwitchContractTest.contrast(fill(strip.getChildAt(i)), fill(strip.getChildAt(chosen))) >= 3.0)
                }
            }
            // One device Back: the sign-in screen alone, the page's tab bar gone with it; opened again, the page shows its tabs, each tab its page
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { run.current.findViewById<View>(R.id.login_button_info).isShown }
            run.idle()
            run.screenshot(File("target/shots/legal-tabs-back.png"))
            assertFalse(run.visibleText().toString(), run.current.findViewById<View>(R.id.tabs).isShown)
            run.touch(run.current.findViewById<View>(R.id.login_button_info))
            run.waitUntil { tab in run.visibleText() }
            val pager = run.current.findViewById<ViewPager>(R.id.pager)
            for (chosen in 0 until strip.childCount) {
                run.touch(strip.getChildAt(chosen))
                assertEquals(chosen, pager.currentItem)
                assertTrue("$chosen", (pager.adapter as ViewPagerAdapter).currentFragment!!.requireView().isShown)
            }
        }
    }

    /** With the cookie module on, three tabs share the width: each breaks its title between words alone. */
    @Test
    fun threeTabsKeepTheirWordsWhole() = AccessRuns.withEnablers("CONSENT_COOKIES_MODULE_CMP") {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.login_button_info).performClick()
            val strip = { run.current.findViewById<SlidingTabLayout?>(R.id.tabs)?.tabStrip }
            run.waitUntil { (strip()?.childCount ?: 0) == 3 }
            run.idle()
            run.screenshot(File("target/shots/legal-tabs-cookies.png"))
            for (i in 0 until 3) {
                val title = strip()!!.getChildAt(i).findViewById<TextView>(R.id.tab_layout_text)
                val breaks = (0 until title.layout.lineCount - 1).map { title.text[title.layout.getLineEnd(it) - 1] }
                assertTrue("${title.text}: $breaks", breaks.all { it.isWhitespace() })
            }
        }
    }
}
