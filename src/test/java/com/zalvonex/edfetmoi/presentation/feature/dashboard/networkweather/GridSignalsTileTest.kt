package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInBackend

/**
 * The grid signals tile: with the grid-signal enablers on, the dashboard of a customer with both
 * energies (alice) shows the electricity signal of today and the three next days and the gas
 * signal of today and tomorrow, from grid-signals.json, each level labelled by the CMS document
 * meteo-reseau/ecowatt-ecogaz.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GridSignalsTileTest {

    @Test
    fun tileShowsTheComingDaysSignals() = DashboardTiles.onDashboard { run ->
        val data = StandInBackend.defaultDataDir()
        val signals = JsonParser.parseString(data.resolve("grid-signals.json").toFile().readText()).asJsonObject
        val labels = JsonParser.parseString(data.resolve("cms/administration-fonctionnelle/meteo-reseau/ecowatt-ecogaz.json").toFile().readText())
            .asJsonObject["content"].asJsonObject
        fun statuses(fluid: String, days: Int): List<String> = (0 until days).map { day ->
            val signal = signals[fluid].asJsonObject
            val level = signal["levels"].asJsonObject[LocalDate.now(ConsoScreens.FRANCE).plusDays(day.toLong()).toString()]?.asInt
                ?: signal["defaultLevel"].asInt
            labels["label$level"].asString
        }
        val expected = statuses("ecowatt", 4) + statuses("ecogaz", 2)
        run.waitUntil { tileTexts(run).size >= 12 }
        val shown = tileTexts(run).take(12).filterIndexed { index, _ -> index % 2 == 1 }
        assertEquals(expected, shown)
        run.screenshot(File("target/shots/grid-signals.png"))
    }

    private fun tileTexts(run: com.zalvonex.edfetmoi.AppRun): List<String> =
        ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager)
            .firstOrNull { it is NetworkWeatherFragment }?.view?.let { texts(it) }.orEmpty()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
