/*
 * Checks on a 600x960 dp tablet that karim's Zen Flex tab stacks its two Compose panes on screen.
 * withEnablers opens OPM_HISTO_EFFACEMENT around the whole run. After sign-in the test taps the
 * side list's entry and waits for the review title and a day label, then compares the window
 * bounds of the panes and of semantics nodes with each other and with the decor view's height.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet (600x960 dp; a class of its own, as a second sign-in in PeakShavingDaysTest
 * stalls): karim taps "Option tarifaire" in the side list; the Zen Flex tab ("Mon option", the
 * peak-shaving option being open) shows its two panes, the day's option above the consumption
 * review, both on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZenFlexTabletTest {

    @Test
    fun myOptionShowsBothPanes() = AccessRuns.withEnablers("OPM_HISTO_EFFACEMENT") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "karim@example.org")
            // The entry may not exist right after sign-in; this wait is what lets the !! on the
            // next line hold.
            run.waitUntil { OtherRuns.viewWithText(run, "Option tarifaire") != null }
            run.touch(OtherRuns.viewWithText(run, "Option tarifaire")!!)
            val review = run.current.getString(R.string.tariff_option_opm_title_consumption_review)
            val days = listOf(R.string.tariff_option_opm_label_day_sobriete, R.string.tariff_option_opm_label_day_bonus, R.string.tariff_option_opm_label_day_eco).map { run.current.getString(it) }
            // Both the review title and one of the three day labels must be Compose text before
            // any bounds are read.
            run.waitUntil { review in run.composeText() && run.composeText().any { it in days } }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/zenflex-tablet.png"))
            val root = run.current.window.decorView
            // Each pane's visible rect in window coordinates; the assertion fails if a pane is not
            // visible at all.
            val panes = listOf(R.id.composeViewLeftSideZenFlex, R.id.composeViewRightSideZenFlex).map { id ->
                Rect().also { assertTrue(run.current.findViewById<View>(id).getGlobalVisibleRect(it)) } }
            // The left-side pane must end at or above the right-side pane's top, and both must be
            // non-empty and end above the screen's bottom.
            assertTrue(panes.toString(), panes[0].bottom <= panes[1].top && panes.all { it.height() > 0 && it.bottom <= root.height })
            // Bounds of the first semantics node carrying exactly this text; first throws if no
            // node has it.
            fun at(text: String) = run.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow
            assertTrue(at(review).toString(), at(review).top >= panes[1].top && at(review).bottom <= root.height)
            val day = run.composeText().first { it in days }
            assertTrue(at(day).toString(), at(day).bottom <= panes[0].bottom)
        }
    }
}
