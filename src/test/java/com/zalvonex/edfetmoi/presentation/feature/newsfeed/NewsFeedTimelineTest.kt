package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The menu's news feed (bruno: eligible by his consents) opens the timeline screen with the CMS
 * carousel's banners.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedTimelineTest {

    @Test
    fun menuOpensTheNewsFeedWithItsBanners() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { "Économisez l'énergie" in run.visibleText() && "Voir les gestes" in run.visibleText() }
        repeat(10) { run.idle() } // the menu's drawer closes
        run.screenshot(File("target/shots/newsfeed.png"))
    }
}
