package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.github.mikephil.charting.charts.CombinedChart
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyElecConsumptionHolder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The day's load curve (bruno, whose load curve consent is given, on a copy of the data where his
 * readings are doubled): the details button of a day row of the news feed asks the load curve
 * consent's status, which opens the load curve of that day: 48 half-hour bars in euros, the day's
 * reading (readings.json) split between the off-peak hours (22:00-06:00) and the others by the
 * contract's shares, at its price, against a y axis labelled in cents; the footer shows the day's
 * cost, and its title the day. Its indoor temperature boxes tick and untick; the previous day (a
 * finger's tap) shows its date, its cost and its bars, and the "kWh" tab its energy.
 * (Today: LoadCurveNoDataTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp") // a tall screen: the footer under the chart is drawn
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadCurveTest {

    @Test
    fun dayRowOpensItsLoadCurve() = AccessRuns.withEnablers("AFFICHAGE_CDC") {
        ConsoScreens.scaleReadings("3000000003", 2.0)
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            val (chart, day) = openLoadCurve(run)
            run.waitUntil { chart.data?.barData?.entryCount == 48 }
            val footerCost = run.current.findViewById<TextView>(R.id.load_curve_consumptions)
            run.waitUntil { footerCost.text.isNotEmpty() }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/loadcurve.png"))
            // Over the chart, the day that it shows
            val dayTitle = run.current.findViewById<TextView>(R.id.load_curve_date_title)
            assertEquals(longDay(day), dayTitle.text.toString())
            // The screen's title whole in the toolbar, beside its actions, which show their words
            val title = run.current.findViewById<TextView>(R.id.toolbar_title)
            assertTrue("${title.lineCount} lines", title.lineCount <= 2 && title.layout.height <= title.height)
            val toolbar = run.current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar)
            assertEquals(listOf("Calendrier", "Profil"), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
            assertEquals(emptyList<String>(), com.zalvonex.edfetmoi.presentation.feature.navigation.ToolbarProfileActionTest.unwordedActions(toolbar))
            for (id in intArrayOf(R.id.loadCurveTabs, R.id.loadCurveFooter)) assertEquals(emptyList<String>(), run.unreachable(run.current.findViewById(id)))
            // Every control of the screen worded or drawn, where it can be seen and tapped (the day buttons' arrows)
            val screen = ConsoScreens.fragment<LoadCurveFragment>(run).requireView()
            assertEquals(listOf(emptyList<String>(), emptyList(), emptyList()), listOf(run.unworded(screen), run.unreachable(screen), run.unseen(screen)))
            assertTrue(run.current.findViewById<TextView>(R.id.consent_check_box).text.isNotBlank())

            val readings = ConsoScreens.readings.first { it["contract"].asString == "3000000003" }
            val kwh = ConsoScreens.monthlyKwh("3000000003", YearMonth.from(day))[day.dayOfMonth - 1]
            val price = readings["pricePerKwh"].asDouble
            val bars = chart.data.barData.dataSets[0]
            assertEquals(cents(kwh * 0.38 / 16 * price), bars.getEntryForIndex(0).y.toDouble(), 0.001) // 00:00, off-peak
            assertEquals(cents(kwh * 0.62 / 32 * price), bars.getEntryForIndex(24).y.toDouble(), 0.001) // 12:00
            val background = (chart.background as android.graphics.drawable.ColorDrawable).color
            assertTrue(bars.colors.all { com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest.contrast(it, background) >= 3.0 }) // blue bars
            // The y axis: its values in euros and cents, up to the tallest bar
            val axis = chart.axisLeft
            val values = axis.mEntries.take(axis.mEntryCount)
            assertEquals(values.map { String.format(Locale.FRANCE, "%.2f €", it) }, (0 until axis.mEntryCount).map { axis.getFormattedLabel(it) })
            assertTrue("$values", values.size > 2 && values.last() + values[1] - values[0] > bars.yMax)
            // The footer: the day's cost, its energy and standing charge (smart daily consumptions)
            val dayCost = String.format(Locale.FRANCE, "%.2f €", kwh * price + readings["standingChargePerDay"].asDouble)
            assertEquals(dayCost, footerCost.text.toString())
            // One chart and one footer drawn (not the layout's second, empty ones)
            val page = chart.parent as ViewGroup
            assertEquals(listOf(1, 1), listOf("CombinedChart", "LoadCurveFooterView").map { name ->
                (0 until page.childCount).map { page.getChildAt(it) }.count { it.isShown && it.javaClass.simpleName == name } })

            // The footer's boxes: a tap on the indoor row's box (worded without a thermostat) or on the
            // box below shows the indoor temperatures or not, and both boxes tick and untick
            val viewModel = ConsoScreens.fragment<LoadCurveFragment>(run).viewModel
            val rowBox = run.current.findViewById<CheckBox>(R.id.indoor_temperature_checkbox)
            val box = run.current.findViewById<CheckBox>(R.id.consent_check_box)
            assertTrue(rowBox.text.isNotBlank())
            for ((tapped, shown) in listOf(rowBox to true, rowBox to false, box to true, box to false)) {
                tap(run, tapped)
                assertEquals(listOf(shown, shown, shown), listOf(viewModel.indoorTemperaturesActivated.value, rowBox.isChecked, box.isChecked))
            }

            // The previous day: the footer shows its cost and the chart its bars
            val previous = day.minusDays(1)
            val previousKwh = ConsoScreens.monthlyKwh("3000000003", YearMonth.from(previous))[previous.dayOfMonth - 1]
            assertNotEquals(kwh, previousKwh, 0.001)
            val previousCost = String.format(Locale.FRANCE, "%.2f €", previousKwh * price + readings["standingChargePerDay"].asDouble)
            fun noon() = chart.data?.barData?.dataSets?.firstOrNull()?.takeIf { it.entryCount == 48 }?.getEntryForIndex(24)?.y?.toDouble()
            run.touch(run.current.findViewById<View>(R.id.loadCurveFooterPreviousButton))
            run.waitUntil(10_000) { footerCost.text.toString() == previousCost && noon()?.let { Math.abs(it - cents(previousKwh * 0.62 / 32 * price)) < 0.001 } == true }
            assertEquals(longDay(previous), dayTitle.text.toString())
            repeat(20) { run.idle(); Thread.sleep(50) }
            assertEquals(cents(previousKwh * 0.62 / 32 * price), noon()!!, 0.001)
            assertEquals(previousCost, footerCost.text.toString())

            // The kWh tab: the footer gives that day's energy (readings.json, doubled)
            val tabs = run.current.findViewById<com.google.android.material.tabs.TabLayout>(R.id.loadCurveTabs)
            val kwhTab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == run.current.getString(R.string.common_unit_kwh) }.view
            // The tab's word drawn as the unit is written ("kWh", not "KWH")
            val label = NewsFeedTimelineTest.find(kwhTab) { it is TextView } as TextView
            assertEquals("kWh", (label.transformationMethod?.getTransformation(label.text, label) ?: label.text).toString())
            run.touch(kwhTab)
            run.waitUntil(10_000) { footerCost.text.toString() == String.format(Locale.FRANCE, "%.2f kWh", previousKwh) }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/loadcurve-kwh.png"))
            backToFeed(run)
        }
    }

    /**
     * Taps the middle of [view] as a finger does, the touch handed to its parent: whatever takes the
     * touch there gets it (a box that takes no tap leaves it to its row).
     */
    private fun tap(run: AppRun, view: View) {
        val parent = view.parent as ViewGroup
        val x = view.left + view.width / 2f
        val y = view.top + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            parent.dispatchTouchEvent(event)
            event.recycle()
        }
        run.idle()
    }

    companion object {
        /**
         * The news feed's newest day row (the load curve display switched on): its details button
         * asks the load curve status, which opens the load curve; the screen's chart and the row's day.
         */
        fun openLoadCurve(run: AppRun): Pair<CombinedChart, LocalDate> {
            fun items() = NewsFeedTimelineTest.items(run)
            run.waitUntil { items().any { it is NewsFeedListItem.DailyElecConsumptionItem } }
            val position = items().indexOfFirst { it is NewsFeedListItem.DailyElecConsumptionItem }
            val list = NewsFeedTimelineTest.timeline(run)
            (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(position, 0) // the row's top in the list's view
            run.idle()
            val row = list.findViewHolderForAdapterPosition(position) as DailyElecConsumptionHolder
            val details = row.binding.dailyElecConsumption.newsfeedDailyDataDetails
            check(details.isShown)
            // One band on the row: the other binding's copy of the day card is not shown
            assertEquals(listOf(details), bands(row.itemView, details.text.toString()))
            // The band says where it leads, tall enough for a finger, which opens it
            assertEquals(run.current.getString(R.string.common_conso_detail_text), details.text.toString())
            assertTrue("${details.height} px", details.height >= (48 * details.resources.displayMetrics.density).toInt())
            run.touch(details)
            run.waitUntil { run.current.findViewById<CombinedChart>(R.id.loadCurveChart)?.isShown == true }
            val endDate = (items()[position] as NewsFeedListItem.DailyElecConsumptionItem).dailyElectricityConsumption.endDate!!
            return run.current.findViewById<CombinedChart>(R.id.loadCurveChart) to endDate.toInstant().atZone(ConsoScreens.FRANCE).toLocalDate()
        }

        /** The Back key on the load curve: the feed again, with its own title and its "Calendrier". */
        fun backToFeed(run: AppRun) {
            (run.current as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
            repeat(10) { run.idle() }
            assertEquals(null, run.current.findViewById<View>(R.id.loadCurveChart))
            assertEquals("FIL D'ACTU", run.current.findViewById<TextView>(R.id.toolbar_title).text.toString())
            val toolbar = run.current.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar)
            assertEquals(listOf("Calendrier", "Profil"), (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        }

        /** The shown texts of [view] that read [text]. */
        fun bands(view: View, text: String): List<View> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view).filter { it.text.toString() == text }
            view is ViewGroup -> (0 until view.childCount).flatMap { bands(view.getChildAt(it), text) }
            else -> emptyList()
        }

        /** A day as the load curve's title writes it ("vendredi 1 mars 2024"). */
        fun longDay(day: LocalDate): String = java.time.format.DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.FRANCE).format(day)

        fun cents(value: Double) = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
