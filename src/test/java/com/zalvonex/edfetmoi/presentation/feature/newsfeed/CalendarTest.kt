package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.Toolbar
import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import java.io.File
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The news feed's calendar (bruno): the toolbar's calendar action, tapped, opens it on the current
 * month, its days read so far shown active, and a swipe takes it to last month, whose days read
 * (readings.json) are the ones shown active, each on its status's colour; tapping one closes the
 * calendar and takes the feed to that day; its close button shows an image, and its link to the
 * annual consumption opens the year of the month shown (on the € tab: the energy-management graph,
 * which takes its place, off in a copy of the data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarTest {

    @Test
    fun toolbarCalendarShowsTheDaysRead() = AccessRuns.withEnablers { ConsoScreens.graphOff(); inFrance().use { run ->
        val month = openCalendar(run)
        val read = ConsoScreens.monthlyKwh("3000000003", month).indices.map { it + 1 }
        assertEquals(read, days(run).filterValues { it.alpha == 1f }.keys.sorted())
        // Each day read on its status's colour (the stand-in's daily stickers), as the feed's day rows show it
        val colours = mapOf(ConsumptionStatus.UNDER_NORMAL to R.color.green, ConsumptionStatus.NORMAL to R.color.orange, ConsumptionStatus.ABOVE_NORMAL to R.color.red)
        val expected = read.associateWith { d -> colours[NewsFeedTimelineTest.dayStatus("3000000003", month.atDay(d))]?.let { run.current.getColor(it) } ?: Color.TRANSPARENT }
        assertEquals(expected, read.associateWith { d -> (days(run).getValue(d).background as? ColorDrawable)?.color ?: Color.TRANSPARENT })
        check(expected.values.toSet().size > 1) { expected }
        run.screenshot(File("target/shots/calendar.png"), ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(emptyList<String>(), run.unseen(ShadowDialog.getLatestDialog().window!!.decorView))
        // The month, its days (greyed or on their colour), the years and the link read on the calendar
        assertEquals(emptyList<String>(), unreadable(ShadowDialog.getLatestDialog().window!!.decorView))
        // The close button shows an image, says what it does and takes a finger (48 dp)
        val close = ShadowDialog.getLatestDialog().findViewById<ImageButton>(R.id.ib_calendar_close)
        assertNotNull(close.drawable)
        assertEquals(run.current.getString(R.string.close), close.contentDescription)
        assertEquals(48 * close.resources.displayMetrics.density, close.height.toFloat(), 1f)

        days(run).getValue(10).performClick()
        run.waitUntil { run.dialogText().isEmpty() }
        assertEquals(month.atDay(10).toString(), ConsoScreens.fragment<NewsFeedFragment>(run).selectedDate.toString())

        // the calendar opened again links to the annual consumption of the month's year
        run.touch(run.current.findViewById<Toolbar>(R.id.toolbar_actionbar).findViewById(R.id.action_calendar))
        run.waitUntil { run.dialogText().isNotEmpty() && days(run).values.any { it.alpha == 1f } }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvGoToAnnualConsoButton).performClick()
        run.waitUntil { ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).any { it is ConsoGraphEuros && it.view?.findViewById<TextView>(R.id.selected_year)?.text?.isNotEmpty() == true } }
        assertEquals("${month.year}", ConsoScreens.fragment<ConsoGraphEuros>(run).requireView().findViewById<TextView>(R.id.selected_year).text.toString())
    } }

    companion object {
        /** The app as on a phone in France (the stand-in dates each day by its start in France). */
        fun inFrance(): AppRun {
            System.setProperty("user.timezone", ConsoScreens.FRANCE.id)
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(ConsoScreens.FRANCE))
            return AppRun()
        }

        /**
         * Bruno's news feed's calendar, opened from its toolbar on the current month (its days read
         * so far shown active), then swiped to last month, which it returns.
         */
        fun openCalendar(run: AppRun): YearMonth {
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            val toolbar = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar)
            run.waitUntil { toolbar.findViewById<View>(R.id.action_calendar)?.isShown == true }
            // A finger's tap on the toolbar's "Calendrier"
            run.touch(toolbar.findViewById(R.id.action_calendar))
            fun label(month: YearMonth) = month.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.FRENCH).replaceFirstChar { it.uppercase() }
            fun shown() = page(run)?.view?.findViewById<TextView>(R.id.tv_calendar_current_month_label)?.text?.toString()
            fun read(month: YearMonth) = ConsoScreens.monthlyKwh("3000000003", month).indices.map { it + 1 }
            fun active() = days(run).filterValues { it.alpha == 1f }.keys.sorted()
            val now = YearMonth.now(ConsoScreens.FRANCE)
            run.waitUntil { label(now) in run.dialogText() && shown() == label(now) && (read(now).isEmpty() || active() == read(now)) }
            // A finger's swipe to last month, which the pager (right to left) lays on the left
            val pager = ConsoScreens.fragment<CalendarFragment>(run).viewPager
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            val y = at[1] + pager.height / 2f
            run.swipe(at[0] + pager.width * 0.1f, y, y, pager.rootView, toX = at[0] + pager.width * 0.9f)
            val month = now.minusMonths(1)
            run.waitUntil { pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE && shown() == label(month) && days(run).values.any { it.alpha == 1f } }
            return month
        }

        /** The month page shown. */
        private fun page(run: AppRun): CalendarMonthFragment? {
            val pager = ConsoScreens.fragment<CalendarFragment>(run).viewPager
            val x = IntArray(2).also { pager.getLocationOnScreen(it) }[0]
            return ConsoScreens.fragment<CalendarFragment>(run).childFragmentManager.fragments.filterIsInstance<CalendarMonthFragment>()
                .firstOrNull { it.view?.findViewById<TextView>(R.id.tv_calendar_current_month_label)?.let { l -> l.isShown && l.width > 0 && isOnScreen(l) && IntArray(2).also { at -> l.getLocationOnScreen(at) }[0] in x until x + pager.width } == true }
        }

        /** The day cells of the month page shown, by day of the month. */
        fun days(run: AppRun): Map<Int, TextView> {
            val page = page(run) ?: return emptyMap()
            val grid = page.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.calendar_month_days_recycler_view)
            return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.calendar_day_text) }
                .filter { it.visibility == View.VISIBLE }
                .associateBy { it.text.toString().toInt() }
        }

        /**
         * The words that [root], drawn, shows at less than 3:1: each text's colour, at its alpha,
         * against the colour that most of its area shows.
         */
        fun unreadable(root: View): List<String> {
            val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            fun all(v: View): List<View> = if (!v.isShown) emptyList() else listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
            return all(root).filterIsInstance<TextView>().filter { it.text.isNotBlank() && isOnScreen(it) && it.getGlobalVisibleRect(android.graphics.Rect()) }.filter { view ->
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                val fill = (at[0] until minOf(at[0] + view.width, bitmap.width)).flatMap { x -> (at[1] until minOf(at[1] + view.height, bitmap.height)).map { y -> bitmap.getPixel(x, y) } }
                    .groupingBy { it }.eachCount().maxBy { it.value }.key
                val words = androidx.core.graphics.ColorUtils.setAlphaComponent(view.currentTextColor, (Color.alpha(view.currentTextColor) * view.alpha).toInt())
                com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest.contrast(androidx.core.graphics.ColorUtils.compositeColors(words, fill), fill) < 3.0
            }.map { it.text.toString() }
        }

        private fun isOnScreen(view: View): Boolean {
            val at = IntArray(2)
            view.getLocationOnScreen(at)
            return at[0] >= 0 && at[0] < view.rootView.width
        }
    }
}
