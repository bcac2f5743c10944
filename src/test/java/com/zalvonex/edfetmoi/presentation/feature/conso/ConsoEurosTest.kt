package com.zalvonex.edfetmoi.presentation.feature.conso

import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.CalendarTest
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedTimelineTest
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Consumption in euros: bruno (co-subscribed, on a copy of the data where his readings are half as
 * high again and the energy-management graph, which takes the € and kWh tabs' place, is off) opens "Ma consommation" on its euro tab, in the year of the last month read, whose
 * bars are the monthly costs of his electricity contract (kWh × price + standing charge a day, from
 * readings.json), every month read of that year, each under its month's name (on a phone, the
 * month in the bar's own label, under its cost), three at a time: a finger's drag brings the last
 * ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoEurosTest {

    @Test
    fun euroTabShowsTheMonthlyCosts() = AccessRuns.withEnablers {
        ConsoScreens.scaleReadings("3000000003", 1.5)
        ConsoScreens.graphOff()
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            run.waitUntil { (run.current.findViewById<EDFBarChartLib>(R.id.chart_euro)?.data?.entryCount ?: 0) > 0 }
            val graph = ConsoScreens.fragment<ConsoGraphEuros>(run)
            val set = run.current.findViewById<EDFBarChartLib>(R.id.chart_euro).data.getDataSetByIndex(0)
            val bars = (0 until set.entryCount).map { set.getEntryForIndex(it) }
            val shown = bars.map { it.y - graph.floatValue }
            val months = ConsoScreens.lastMonthsOfTheYear(12)
            val expected = months.map { ConsoScreens.monthlyCost("3000000003", it) }
            assertTrue("$expected shown as $shown", expected.size == shown.size && expected.zip(shown).all { (e, s) -> abs(e - s) < 1 })
            assertEquals(months.map { ConsoScreens.monthLabel(it) }, bars.map { graph.axisLabels[it.x.toInt()].trim() })
            // on a phone the x axis draws no labels: each bar's label, as the chart's renderer asks it, ends with its month
            val viewPort = run.current.findViewById<EDFBarChartLib>(R.id.chart_euro).viewPortHandler
            assertEquals(months.map { ConsoScreens.monthLabel(it) }, bars.map { set.valueFormatter.getFormattedValue(it.y, it, 0, viewPort).lines().last() })
            assertEquals("${months.last().year}", graph.requireView().findViewById<TextView>(R.id.selected_year).text.toString())
            run.screenshot(File("target/shots/conso-euros.png"))
            ConsoScreens.dragToTheLastMonth(run, run.current.findViewById(R.id.chart_euro))
            run.screenshot(File("target/shots/conso-euros-dragged.png"))
            // The landscape control says what it does.
            assertEquals(emptyList<String>(), run.unworded(graph.requireView()))
        }
    }
}

/**
 * A gas-only customer (emile without his electricity contract, in a copy) opens "Ma consommation"
 * on its euro tab: the bars are his gas contract's monthly costs, every month of the year, with no
 * error line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasOnlyConsoEurosTest {

    @Test
    fun gasOnlyEuroTabShowsTheGasCosts() = AccessRuns.withEnablers {
        ConsoScreens.emileGasOnly(dailyGasConsent = false)
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "emile@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            run.waitUntil(60_000) { (run.current.findViewById<EDFBarChartLib>(R.id.chart_euro)?.data?.entryCount ?: 0) > 0 }
            val graph = ConsoScreens.fragment<ConsoGraphEuros>(run)
            val set = run.current.findViewById<EDFBarChartLib>(R.id.chart_euro).data.getDataSetByIndex(0)
            val shown = (0 until set.entryCount).map { set.getEntryForIndex(it).y - graph.floatValue }
            val expected = ConsoScreens.lastMonthsOfTheYear(12).map { ConsoScreens.monthlyCost("3000000006", it) }
            assertFalse(run.current.getString(R.string.conso_error) in run.visibleText())
            assertTrue("$expected shown as $shown", expected.size == shown.size && expected.zip(shown).all { (e, s) -> abs(e - s) < 1 })
        }
    }
}

/**
 * A gas-only customer (emile, as GasOnlyNewsFeedTest sets him: his gas contract alone, his daily
 * Gazpar consent given) taps his news feed's last month row's "Voir ma conso de l'année": the €
 * and kWh tabs of that year show every month of his gas contract that year, not the feed's two
 * stored months, with no error line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasFeedYearConsoEurosTest {

    @Test
    fun feedMonthLinkShowsTheGasYear() = AccessRuns.withEnablers {
        ConsoScreens.emileGasOnly(dailyGasConsent = true)
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "emile@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            run.waitUntil(60_000) { NewsFeedTimelineTest.items(run).any { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem } }
            repeat(10) { run.idle() }
            val list = NewsFeedTimelineTest.timeline(run)
            val row = NewsFeedTimelineTest.items(run).indexOfFirst { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem }
            list.scrollToPosition(row)
            repeat(5) { run.idle() }
            run.touch(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.newsfeedHeatingAnnualConsoButton))
            val months = ConsoScreens.lastMonthsOfTheYear(12)
            fun shown(chart: Int, graph: ConsoEcranPortrait): List<Float> {
                val set = run.current.findViewById<EDFBarChartLib>(chart).data.getDataSetByIndex(0)
                return (0 until set.entryCount).map { set.getEntryForIndex(it).y - graph.floatValue }
            }
            run.waitUntil(60_000) { (run.current.findViewById<EDFBarChartLib>(R.id.chart_euro)?.data?.entryCount ?: 0) > 0 }
            val costs = shown(R.id.chart_euro, ConsoScreens.fragment<ConsoGraphEuros>(run))
            val expectedCosts = months.map { ConsoScreens.monthlyCost("3000000006", it) }
            assertTrue("$expectedCosts shown as $costs", expectedCosts.size == costs.size && expectedCosts.zip(costs).all { (e, s) -> abs(e - s) < 1 })
            repeat(10) { run.idle() }
            assertFalse(run.current.getString(R.string.conso_error) in run.visibleText())
            // The gas years stored before this one: its "<" button is shown
            assertEquals(android.view.View.VISIBLE, run.current.findViewById<android.view.View>(R.id.previous_year_button).visibility)
            run.screenshot(File("target/shots/conso-euros-gas-feed-year.png"))
            // The kWh tab, by a finger
            val tab = NewsFeedTimelineTest.find(run.current.window.decorView) { it is TextView && it.text.toString() == run.current.getString(R.string.evol_conso_switch_kwh) }!!
            run.touch(tab.parent as android.view.View)
            run.waitUntil(60_000) { (run.current.findViewById<EDFBarChartLib>(R.id.chart_kwh)?.data?.entryCount ?: 0) > 0 }
            val kwh = shown(R.id.chart_kwh, ConsoScreens.fragment<ConsoGraphKwh>(run))
            val expectedKwh = months.map { ConsoScreens.monthlyKwh("3000000006", it).sum() }
            assertTrue("$expectedKwh shown as $kwh", expectedKwh.size == kwh.size && expectedKwh.zip(kwh).all { (e, s) -> abs(e - s) < 1 })
            run.screenshot(File("target/shots/conso-kwh-gas-feed-year.png"))
        }
    }
}
