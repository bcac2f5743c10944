package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet (600x960 dp): the feed's onboarding, shown in the shell over the feed,
 * draws on its own blue; its next button leafs through the slides, its close button gives the
 * feed back, with the tablet's calendar in its own pane beside the feed, its days apart; a tapped
 * day scrolls the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedTabletTest {

    @Test
    fun theOnboardingCoversTheFeed() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            val entry = run.current.getString(R.string.menu_news_feed)
            run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
            run.touch(OtherRuns.viewWithText(run, entry)!!)
            run.waitUntil { run.current.getString(R.string.newsfeed_onboarding_slide_1_title) in run.visibleText() }
            run.touch(run.current.findViewById(R.id.onboardingBottomButton))
            run.waitUntil { run.current.getString(R.string.newsfeed_onboarding_slide_2_title) in run.visibleText() }
            repeat(30) { run.idle() }
            run.screenshot(File("target/shots/newsfeed-onboarding-tablet.png"))
            val screen = ShellScreens.find(run) { it is OnboardingFragment }!!.requireView()
            assertTrue(run.opaque(screen))
            assertEquals(emptyList<String>(), run.unworded() + run.unreachable() + run.unseen())
            run.touch(run.current.findViewById(R.id.onboardingBtnClose))
            run.waitUntil { ShellScreens.find(run) { it is OnboardingFragment } == null }
            besideTheFeed(run, "newsfeed-calendar-tablet")
        }
    }

    companion object {
        /** The tablet's calendar pane beside the feed, which keeps the screen's height; a tapped day scrolls the feed. */
        fun besideTheFeed(run: AppRun, shot: String) {
            run.waitUntil { run.current.findViewById<View>(R.id.newsfeedCalendarFragmentContainer) != null }
            val calendar = run.current.findViewById<View>(R.id.newsfeedCalendarFragmentContainer)
            run.waitUntil { calendar.isShown && calendar.height > 0 && NewsFeedTimelineTest.timeline(run).childCount > 0 }
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/$shot.png"))
            val list = NewsFeedTimelineTest.timeline(run)
            val at = IntArray(2).also { list.getLocationInWindow(it) }
            val cal = IntArray(2).also { calendar.getLocationInWindow(it) }
            assertTrue("${cal[0]}+${calendar.width} <= ${at[0]}", cal[0] + calendar.width <= at[0])
            assertTrue("list ${list.height}", list.height > run.current.window.decorView.height / 2)
            assertEquals(emptyList<String>(), run.unseen())
            // The month's seven columns fit the pane: no two day boxes overlap
            val boxes = CalendarTest.days(run).values.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            assertEquals(emptyList<android.graphics.Rect>(), boxes.filter { a -> boxes.any { b -> a !== b && android.graphics.Rect.intersects(a, b) } })
            // A day read of the month the pane opens on, the current one (on its first day, when
            // nothing is read yet, last month, a finger's swipe away)
            if (ConsoScreens.monthlyKwh("3000000003", java.time.YearMonth.now(ConsoScreens.FRANCE)).isEmpty()) {
                val pager = ConsoScreens.fragment<CalendarFragment>(run).viewPager
                val at = IntArray(2).also { pager.getLocationInWindow(it) }
                val y = at[1] + pager.height / 2f
                run.swipe(at[0] + pager.width * 0.1f, y, y, pager.rootView, toX = at[0] + pager.width * 0.9f)
            }
            run.waitUntil { CalendarTest.days(run).values.any { it.alpha == 1f } }
            val day = CalendarTest.days(run).filterValues { it.alpha == 1f }.minBy { it.key }.value
            val first = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()
            run.touch(day)
            run.waitUntil { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() != first }
        }
    }
}
