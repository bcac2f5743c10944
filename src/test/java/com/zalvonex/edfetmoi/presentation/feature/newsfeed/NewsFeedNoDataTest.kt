package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.widget.Button
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve.WaitingLoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.nodata.NewsFeedNoDataFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The feed of a customer without readings: in a copy of the data where ines (co-subscribed,
 * both daily consents given months ago) has no readings, the menu's
 * news feed shows its no-data page (title, text, and the button that writes to the supplier, whose
 * tap builds the mail: without a mail app, the alert saying so), on a phone and on a tablet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedNoDataTest {

    @Test
    fun theFeedSaysItHasNoData() = noData(tablet = false, shot = "newsfeed-no-data")

    companion object {
        fun noData(tablet: Boolean, shot: String) = AccessRuns.withEnablers {
            val data = File(System.getProperty("standin.data"))
            val readings = JsonParser.parseString(File(data, "readings.json").readText()).asJsonArray
            readings.removeAll { it.asJsonObject["contract"].asString in setOf("3000000009", "3000000012") }
            File(data, "readings.json").writeText(readings.toString())
            AppRun().use { run ->
                SignInBrowser.toMainShell(run, "ines@example.org")
                val entry = run.current.getString(R.string.menu_news_feed)
                if (!tablet) SignInBrowser.openMenu(run)
                run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
                if (tablet) run.touch(OtherRuns.viewWithText(run, entry)!!) else SignInBrowser.touchMenuEntry(run, entry)
                run.waitUntil(60_000) { ShellScreens.find(run) { it is NewsFeedNoDataFragment && it.isVisible } != null }
                if (!tablet) SignInBrowser.letDrawerSlide(run)
                repeat(20) { run.idle() }
                run.screenshot(File("target/shots/$shot.png"))
                val screen = ShellScreens.find(run) { it is NewsFeedNoDataFragment }!!.requireView()
                assertTrue(run.visibleText().toString(), run.visibleText().containsAll(listOf(run.current.getString(R.string.newsfeed_no_data_error_title), "Nous écrire")))
                assertEquals(emptyList<String>(), run.unworded(screen) + run.unreachable(screen))
                run.touch(screen.findViewById<Button>(R.id.noDataButton))
                run.waitUntil { run.current.getString(R.string.msg_email_review_alert_title) in run.dialogText() }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedNoDataTabletTest {

    @Test
    fun theFeedSaysItHasNoData() = NewsFeedNoDataTest.noData(tablet = true, shot = "newsfeed-no-data-tablet")
}

/**
 * At 1280x800 dp: ines (a copy: no readings, her daily consents given days ago) waits for
 * her first data; the waiting page's picture leaves its title and "Actualiser" in the window, and
 * a finger's tap on it opens the waiting load curve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedWaitingTabletTest {

    @Test
    fun actualiserIsInReach() = AccessRuns.withEnablers {
        val data = File(System.getProperty("standin.data"))
        val readings = JsonParser.parseString(File(data, "readings.json").readText()).asJsonArray
        readings.removeAll { it.asJsonObject["contract"].asString in setOf("3000000009", "3000000012") }
        File(data, "readings.json").writeText(readings.toString())
        val recent = java.time.LocalDate.now().minusDays(3).toString()
        File(data, "consents.json").writeText(File(data, "consents.json").readText().replace("\"2025-09-01\"", "\"$recent\""))
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "ines@example.org")
            val entry = run.current.getString(R.string.menu_news_feed)
            run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
            run.touch(OtherRuns.viewWithText(run, entry)!!)
            run.waitUntil(60_000) { ShellScreens.find(run) { it is NewsFeedNoDataFragment && it.isVisible } != null }
            val screen = ShellScreens.find(run) { it is NewsFeedNoDataFragment }!!.requireView()
            run.waitUntil { screen.findViewById<android.widget.ImageView>(R.id.noDataImage).drawable != null }
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/newsfeed-waiting-large-tablet.png"))
            assertTrue(run.visibleText().toString(), run.visibleText().containsAll(listOf(run.current.getString(R.string.newsfeed_no_data_loading_title), "Actualiser")))
            assertEquals(emptyList<String>(), run.unworded(screen) + run.unreachable(screen))
            run.touch(screen.findViewById<Button>(R.id.noDataButton))
            run.waitUntil { ShellScreens.find(run) { it is WaitingLoadCurveFragment && it.isVisible } != null }
        }
    }
}
