package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsScreen
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The news feed's monthly-payment card: bruno pays monthly without surprise (his account summary
 * says so) and, with the feature on, his follow-up (PSC170-1) proposes another amount: the card
 * gives his current instalment and the proposed one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MonthlyPaymentCardTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theTimelineShowsTheProposedInstalment() {
        ContractsScreen.withFlags("MENSUALISATION_SANS_SURPRISE_APPLIV_83_SUP")
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            val card = Regex("Votre mensualité de [\\d ,]+ € peut passer à [\\d ,]+ €\\.")
            run.waitUntil { NewsFeedTimelineTest.timelineTexts(run).any { card.matches(it) } }
            // The menu closes and the carousel folds away, as the user's swipes do, to show the card.
            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
            (NewsFeedTimelineTest.find(run.current.window.decorView) { it is AppBarLayout } as AppBarLayout).setExpanded(false, false)
            NewsFeedTimelineTest.timeline(run).scrollToPosition(0)
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/newsfeed-monthly-payment.png"))
        }
    }
}
