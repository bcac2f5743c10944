package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecogaz.EcogazFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecowatt.EcowattFragment
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInBackend

/**
 * The grid signals tile: with the grid-signal enablers on, the dashboard of a customer with both
 * energies (alice) shows one signal at a time, the electricity signal of today and the three next
 * days or the gas signal of today and tomorrow, from grid-signals.json, each level labelled by the
 * CMS document meteo-reseau/ecowatt-ecogaz, the days one below the other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GridSignalsTileTest {

    @Test
    fun tileShowsTheComingDaysSignals() = DashboardTiles.onDashboard { run ->
        // Both signals read (every row filled), the one that came last is shown.
        run.waitUntil(60_000) { rows(run, NetworkWeatherFragment::class.java, R.id.alert_status, shown = false).let { it.size == 6 && it.all { row -> row.text.isNotEmpty() } } }
        run.idle()
        val shown = rows(run, NetworkWeatherFragment::class.java, R.id.alert_status)
        assertTrue(shown.map { it.text }.toString(), shown.map { it.text.toString() } in listOf(statuses("ecowatt", 4), statuses("ecogaz", 2)))
        val dates = rows(run, NetworkWeatherFragment::class.java, R.id.alert_date)
        assertEquals(days(shown.size), dates.map { Regex("\\d+").find(it.text)!!.value.toInt() })
        dates.zipWithNext().forEach { (above, below) -> assertTrue(top(below) >= top(above) + above.height) }
        run.screenshot(File("target/shots/grid-signals.png"))
    }
}

/**
 * A gas-only customer (alice without her electricity contract, in a copy of the data with gas
 * levels 3 and 4 today and tomorrow): the tile is the gas signal's block, its title first as the
 * electricity block has it, then the two days, the network line (the graver day's level) and the
 * link to know more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasGridSignalsTileTest {

    @Test
    fun gasOnlyTileHasItsTitleFirst() {
        val data = Files.createTempDirectory("standin-gas-only").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val file = File(data, "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        val contracts = accounts.map { it.asJsonObject }.first { it["login"]?.asString == "alice@example.org" }["agreements"].asJsonArray[0].asJsonObject["contracts"].asJsonArray
        contracts.remove(contracts.indexOfFirst { it.asJsonObject["energy"].asString == "ELECTRICITE" })
        file.writeText(accounts.toString())
        // Today's gas level 3 and tomorrow's 4
        val signals = File(data, "grid-signals.json")
        val grid = JsonParser.parseString(signals.readText()).asJsonObject
        grid["ecogaz"].asJsonObject["levels"].asJsonObject.apply {
            addProperty(LocalDate.now(ConsoScreens.FRANCE).toString(), 3)
            addProperty(LocalDate.now(ConsoScreens.FRANCE).plusDays(1).toString(), 4)
        }
        signals.writeText(grid.toString())
        System.setProperty("standin.data", data.path)
        try {
            DashboardTiles.onDashboard { run ->
                run.waitUntil(60_000) { rows(run, EcogazFragment::class.java, R.id.alert_status).count { it.text.isNotEmpty() } == 2 }
                run.idle()
                val block = ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).first { it is EcogazFragment }.requireView()
                val title = block.findViewById<TextView>(R.id.title)
                val link = block.findViewById<TextView>(R.id.ecogaz_redirect_link_label)
                assertTrue(title.text.isNotBlank() && link.text.isNotBlank())
                val order = intArrayOf(R.id.title, R.id.alert_first_day, R.id.alert_second_day, R.id.network_info_label, R.id.ecogaz_redirect_link_label)
                    .map { top(block.findViewById(it)) }
                assertEquals(order.sorted(), order)
                assertTrue(top(title) + title.height <= order[1])
                // The network line follows the days shown: the graver one's level, not "no alert"
                assertEquals("Coupures possibles", block.findViewById<TextView>(R.id.network_info_label).text.toString())
                run.screenshot(File("target/shots/grid-signals-gas.png"))
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}

/**
 * The electricity-only tile (gaston): the electricity signal's four days in their order, each
 * level labelled by the CMS document.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ElectricityGridSignalsTileTest {

    @Test
    fun electricityOnlyTileListsTheDaysInOrder() = DashboardTiles.onDashboard("gaston@example.org") { run ->
        run.waitUntil(60_000) { rows(run, EcowattFragment::class.java, R.id.ecowatt_row_label).count { it.text.isNotEmpty() } == 4 }
        assertEquals(statuses("ecowatt", 4), rows(run, EcowattFragment::class.java, R.id.ecowatt_row_label).map { it.text.toString() })
        assertEquals(days(4), rows(run, EcowattFragment::class.java, R.id.ecowatt_row_date).map { Regex("\\d+").find(it.text)!!.value.toInt() })
        run.screenshot(File("target/shots/grid-signals-electricity.png"))
    }
}

/**
 * On a tablet (600x960 dp), a customer with both energies (emile): the tile shows one signal at a
 * time, its days one below the other, and the two selectors side by side below them, none over
 * another's text; a finger on "Gaz" opens the gas customer page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabletGridSignalsTileTest {

    @Test
    fun tileShowsOneSignalAndItsSelectors() = DashboardTiles.onDashboard("emile@example.org") { run ->
        run.waitUntil(60_000) { rows(run, NetworkWeatherFragment::class.java, R.id.alert_status, shown = false).let { it.size == 6 && it.all { row -> row.text.isNotEmpty() } } }
        run.idle()
        val block = ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).first { it is NetworkWeatherFragment }.requireView()
        run.screenshot(File("target/shots/grid-signals-tablet.png"))
        assertTrue(rows(run, NetworkWeatherFragment::class.java, R.id.alert_status).size in listOf(2, 4))
        assertEquals(emptyList<String>(), run.overlapping(block))
        val gas = views(block).last { it is TextView && it.isShown && it.text.toString() == "Gaz" }
        val root = run.current.window.decorView
        repeat(10) { if (!android.graphics.Rect().let { gas.getGlobalVisibleRect(it) && it.height() == gas.height }) run.swipe(root.width * 0.7f, root.height * 0.8f, root.height * 0.4f) }
        while (com.zalvonex.edfetmoi.OtherRuns.started() != null) Unit
        run.touch(gas)
        assertEquals(com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl.MY_GAS.url, com.zalvonex.edfetmoi.OtherRuns.waitForStarted(run) { it.action == android.content.Intent.ACTION_VIEW }.data.toString())
    }
}

/** The labels of the next [days] levels of [fluid] in grid-signals.json, from today. */
private fun statuses(fluid: String, days: Int): List<String> {
    val data = StandInBackend.defaultDataDir()
    val signal = JsonParser.parseString(data.resolve("grid-signals.json").toFile().readText()).asJsonObject[fluid].asJsonObject
    val labels = JsonParser.parseString(data.resolve("cms/administration-fonctionnelle/meteo-reseau/ecowatt-ecogaz.json").toFile().readText())
        .asJsonObject["content"].asJsonObject
    return (0 until days).map { day ->
        val level = signal["levels"].asJsonObject[LocalDate.now(ConsoScreens.FRANCE).plusDays(day.toLong()).toString()]?.asInt
            ?: signal["defaultLevel"].asInt
        labels["label$level"].asString
    }
}

/** The days of the month of today and the [count] - 1 next days. */
private fun days(count: Int): List<Int> = (0 until count).map { LocalDate.now(ConsoScreens.FRANCE).plusDays(it.toLong()).dayOfMonth }

/** The text views [id] of the tile's fragment of [type], the [shown] ones only, top to bottom. */
private fun rows(run: AppRun, type: Class<*>, id: Int, shown: Boolean = true): List<TextView> =
    ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).firstOrNull { type.isInstance(it) }?.view
        ?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.id == id && (it.isShown || !shown) }.sortedBy { top(it) }

private fun top(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

private fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
