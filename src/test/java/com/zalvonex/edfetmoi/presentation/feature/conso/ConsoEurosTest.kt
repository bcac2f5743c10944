package com.zalvonex.edfetmoi.presentation.feature.conso

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import java.io.File
import java.time.YearMonth
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Consumption in euros: bruno (co-subscribed) opens "Menu evol conso" on its euro tab, whose bars
 * are the monthly costs of his electricity contract (kWh × price + standing charge a day, from
 * readings.json), the last three months read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoEurosTest {

    @Test
    fun euroTabShowsTheMonthlyCosts() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Menu evol conso")
            run.waitUntil { (run.current.findViewById<EDFBarChartLib>(R.id.chart_euro)?.data?.entryCount ?: 0) > 0 }
            val graph = ConsoScreens.fragment<ConsoGraphEuros>(run)
            val set = run.current.findViewById<EDFBarChartLib>(R.id.chart_euro).data.getDataSetByIndex(0)
            val shown = (0 until set.entryCount).map { set.getEntryForIndex(it).y - graph.floatValue }
            val current = YearMonth.now(ConsoScreens.FRANCE)
            val expected = (3 downTo 1).map { ConsoScreens.monthlyCost("3000000003", current.minusMonths(it.toLong())) }
            assertTrue("$expected shown as $shown", expected.size == shown.size && expected.zip(shown).all { (e, s) -> abs(e - s) < 1 })
            run.screenshot(File("target/shots/conso-euros.png"))
        }
    }
}
