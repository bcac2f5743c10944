package com.zalvonex.edfetmoi.presentation.feature.conso

import com.github.mikephil.charting.charts.PieChart
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The usage breakdown: bruno's consumption screen opens its breakdown tab, whose pie the
 * code gives no data (nothing in the app asks the usage-breakdown service or fills the chart), so
 * it shows the chart's empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsageBreakdownTest {

    @Test
    fun breakdownTabOpensEmpty() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            ConsoScreens.tapTab(run, run.current.getString(R.string.consumption_details_tab_repartition_title))
            run.waitUntil { ConsoScreens.all((run.current as androidx.fragment.app.FragmentActivity).supportFragmentManager)
                .any { it is ConsoGraphRepartition && it.view?.isShown == true } }
            val pie = ConsoScreens.fragment<ConsoGraphRepartition>(run).requireView().findViewById<PieChart>(R.id.consoRepartitionPieChart)
            assertNull(pie.data)
            run.screenshot(File("target/shots/usage-breakdown.png"))
            assertEquals(emptyList<String>(), run.unworded(ConsoScreens.fragment<ConsoGraphRepartition>(run).requireView()))
        }
    }
}
