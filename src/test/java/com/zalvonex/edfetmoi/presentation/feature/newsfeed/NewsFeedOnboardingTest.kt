/*
 * Signs bruno in, opens the news feed and walks its onboarding: the first slide's title must
 * appear, and each tap on the bottom button moves one slide on. Each stop then checks the screen's
 * wording and reach, how the next button is drawn, and the text contrast on the last slide.
 * Screenshots and pixel reads come only after repeated run.idle() calls, so the slides' fade-ins
 * have ended by then.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The first time the news feed finds the customer's daily consumptions (bruno's readings), it
 * opens its onboarding: slides that the bottom button leafs through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedOnboardingTest {

    @Test
    fun firstDataOpensTheOnboarding() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.follow()
        val first = run.current.getString(R.string.newsfeed_onboarding_slide_1_title)
        run.waitUntil { first in run.visibleText() }
        assertEquals(emptyList<String>(), run.unworded())
        run.current.findViewById<View>(R.id.onboardingBottomButton).performClick()
        run.waitUntil { run.current.getString(R.string.newsfeed_onboarding_slide_2_title) in run.visibleText() }
        repeat(30) { run.idle() } // the screen's fade-in animations end
        run.screenshot(File("target/shots/newsfeed-onboarding.png"))
        assertEquals(emptyList<String>(), run.unreachable())
        assertEquals(emptyList<String>(), run.unseen())
        // The next button's word is drawn on a fill of another colour.
        val next = run.current.findViewById<android.widget.Button>(R.id.onboardingBottomButton)
        // The button is drawn into an ARGB_8888 bitmap of its own size so that its drawn pixels
        // can be read.
        val drawn = android.graphics.Bitmap.createBitmap(next.width, next.height, android.graphics.Bitmap.Config.ARGB_8888)
        next.draw(android.graphics.Canvas(drawn))
        // The pixel 4 px in from the left edge, halfway down, is read as the fill; if it equalled
        // the text colour, the word would not stand out from it. The hex text colour serves as the
        // failure message.
        assertNotEquals(Integer.toHexString(next.currentTextColor), next.currentTextColor, drawn.getPixel(4, next.height / 2))
        // The last slide: its star info below its description; each text readable on the translucent
        // band (the window's background over a white screen beneath)
        next.performClick()
        run.waitUntil { run.current.getString(R.string.newsfeed_onboarding_slide_3_title) in run.visibleText() }
        repeat(30) { run.idle() }
        run.screenshot(File("target/shots/newsfeed-onboarding-3.png"))
        val info = run.current.findViewById<android.widget.TextView>(R.id.onboardingStarInfo)
        assertEquals(run.current.getString(R.string.newsfeed_onboarding_slide_3_info), info.text.toString())
        // The description's bottom at or above the info's top means the two texts do not overlap.
        assertTrue(info.isShown && run.current.findViewById<View>(R.id.onboardingDescription).bottom <= info.top)
        // The cast expects the decor view's background to be a ColorDrawable.
        val band = (run.current.window.decorView.background as android.graphics.drawable.ColorDrawable).color
        // The band's colour, alpha included, is laid over white to give the backdrop the texts are
        // read on; for example, a band of 50% black over white gives about mid-grey.
        val under = androidx.core.graphics.ColorUtils.compositeColors(band, android.graphics.Color.WHITE)
        for (id in intArrayOf(R.id.onboardingTitle, R.id.onboardingDescription, R.id.onboardingStarInfo)) {
            val text = run.current.findViewById<android.widget.TextView>(id).currentTextColor
            // The text colour is also laid over that backdrop, so the ratio compares the colours
            // as they are drawn; each text must reach 4.0.
            val contrast = androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(text, under), under)
            assertTrue("${run.current.resources.getResourceEntryName(id)}: $contrast", contrast >= 4.0)
        }
    }
}
