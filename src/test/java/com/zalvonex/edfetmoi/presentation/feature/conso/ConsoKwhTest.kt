package com.zalvonex.edfetmoi.presentation.feature.conso

import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Consumption in kWh: on bruno's consumption tabs (the energy-management graph, which takes the €
 * and kWh tabs' place, off in a copy of the data), the kWh tab's bars are the kWh read in each
 * month of the year shown (readings.json), each under its month's name (on a phone, the month in
 * the bar's own label, under its kWh), three at a time, the last ones a finger's drag away; each tab of the strip is as wide as its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoKwhTest {

    @Test
    fun kwhTabShowsTheMonthlyKwh() = AccessRuns.withEnablers {
        ConsoScreens.graphOff()
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            ConsoScreens.tapTab(run, run.current.getString(R.string.evol_conso_switch_kwh))
            run.waitUntil { (run.current.findViewById<EDFBarChartLib>(R.id.chart_kwh)?.data?.entryCount ?: 0) > 0 }
            val graph = ConsoScreens.fragment<ConsoGraphKwh>(run)
            val set = run.current.findViewById<EDFBarChartLib>(R.id.chart_kwh).data.getDataSetByIndex(0)
            val bars = (0 until set.entryCount).map { set.getEntryForIndex(it) }
            val shown = bars.map { it.y - graph.floatValue }
            val months = ConsoScreens.lastMonthsOfTheYear(12)
            val expected = months.map { ConsoScreens.monthlyKwh("3000000003", it).sum() }
            assertTrue("$expected shown as $shown", expected.size == shown.size && expected.zip(shown).all { (e, s) -> abs(e - s) < 1 })
            assertEquals(months.map { ConsoScreens.monthLabel(it) }, bars.map { graph.axisLabels[it.x.toInt()].trim() })
            // on a phone the x axis draws no labels: each bar's label, as the chart's renderer asks it, ends with its month
            val viewPort = run.current.findViewById<EDFBarChartLib>(R.id.chart_kwh).viewPortHandler
            assertEquals(months.map { ConsoScreens.monthLabel(it) }, bars.map { set.valueFormatter.getFormattedValue(it.y, it, 0, viewPort).lines().last() })
            assertEquals("${months.last().year}", graph.requireView().findViewById<TextView>(R.id.selected_year).text.toString())
            run.screenshot(File("target/shots/conso-kwh.png"))
            ConsoScreens.dragToTheLastMonth(run, run.current.findViewById(R.id.chart_kwh))
            run.screenshot(File("target/shots/conso-kwh-dragged.png"))
            assertEquals(emptyList<String>(), run.unseen() + run.unworded(graph.requireView()))
            // Each tab of the strip (€, kWh, Comparer, ...) lies where a finger reaches it, as wide as its title
            val strip = run.current.findViewById<android.view.ViewGroup>(R.id.sliding_tabs)
            assertEquals(emptyList<String>(), run.unreachable(strip) + run.unworded(strip))
            val titles = (0 until 5).map { (strip.getChildAt(0) as android.view.ViewGroup).getChildAt(it).findViewById<TextView>(R.id.tab_layout_text) }
            assertEquals(emptyList<String>(), titles.filter { it.width < it.paint.measureText(it.text.toString()) }.map { it.text.toString() })
        }
    }
}
