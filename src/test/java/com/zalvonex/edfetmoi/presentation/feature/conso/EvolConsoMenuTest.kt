package com.zalvonex.edfetmoi.presentation.feature.conso

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The consumption evolution from the menu: "Ma consommation" shows the billed consumption of the
 * account's electricity contract (its three bills' periods, 01/01/2025 to 30/06/2026, about
 * 5,283 kWh in readings.json: 292 kWh a month), and the energy switch shows the gas contract's
 * (18,698 kWh: 1033 kWh a month), and switching back the electricity contract's again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EvolConsoMenuTest {

    @Test
    fun menuShowsTheBilledConsumptionOfEachEnergy() {
        AppRun().use { run ->
            com.zalvonex.edfetmoi.data.cache.session.Session.instance = null // a new process: the other tests' session is not kept
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            run.waitUntil { "Base 292 kWh" in shown(run) }
            println("== ${shown(run)}")
            assertTrue(shown(run).toString(), "01/01/2025" in shown(run) && "30/06/2026" in shown(run))
            run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
            run.idle()
            run.screenshot(java.io.File("target/shots/evol-conso.png"))
            // Both energies' buttons show, each with its word.
            assertTrue(run.current.findViewById<View>(R.id.switchConsoGraph).getGlobalVisibleRect(android.graphics.Rect()))
            assertEquals(emptyList<String>(), run.unworded())
            drawn(run)

            run.current.findViewById<View>(R.id.switchConsoGraph).performClick()
            run.waitUntil { "Gaz 1033 kWh" in shown(run) }
            // Back to electricity: each energy keeps its own history.
            run.current.findViewById<View>(R.id.switchConsoGraph).performClick()
            run.waitUntil { "Base 292 kWh" in shown(run) }
        }
    }

    /** A finger on a bar of alice's billed history shows its details, and their close control shuts them. */
    @Test
    fun aBarsDetailsAndTheirCloseControl() = AppRun().use { run ->
        com.zalvonex.edfetmoi.data.cache.session.Session.instance = null // a new process: the other test's session is not kept
        SignInBrowser.toMainShell(run, "alice@example.org")
        SignInBrowser.openMenuEntry(run, "Ma consommation")
        run.waitUntil { "Base 292 kWh" in shown(run) }
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        details(run, "evol-conso-bar")
    }

    /** bruno with off-peak hours (a copy, not co-subscribed): the legend control worded, 48 dp high; a finger opens the legend, its bands readable. */
    @Test
    fun theLegendControlOpensReadableBands() {
        offPeakCopy("3000000003")
        AppRun().use { run ->
            billedHistory(run, "bruno@example.org")
            val button = run.current.findViewById<TextView>(R.id.legendButton)
            assertEquals("Légende", button.text.toString())
            assertTrue("${button.height} px", button.height >= 48 * run.current.resources.displayMetrics.density)
            run.touch(button)
            run.waitUntil { run.dialogText().isNotEmpty() }
            val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
            run.screenshot(java.io.File("target/shots/evol-conso-legend-dialog.png"), root)
            assertEquals(emptyList<String>(), unreadable(bands(root)))
            assertEquals(listOf("Heures pleines", "Heures creuses"), bands(root).map { it.text.toString() }.distinct())
        }
    }

    @org.junit.After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    /** alice's electricity with the week-end option (a copy): a bar's popup words the week's kWh and the week-end's. */
    @Test
    fun weekEndDetailsWordEachValue() {
        tariffCopy("3000000001", "OPTION_BASE-HCWE", mapOf("BASE_SEMAINE" to 0.7, "HCWE_B" to 0.3))
        AppRun().use { run ->
            val words = billedDetails(run, "alice@example.org", "evol-conso-weekend")
            assertEquals(listOf("Semaine :", "Week-end :"), words.filter { it.endsWith(":") })
            assertTrue(shown(run).toString(), shown(run).any { it.startsWith("Semaine ") }) // the header's averages, as the contract's option names them
        }
    }

    companion object {
        fun shown(run: AppRun) = run.visibleText().map { it.trim() }

        /** The legend's colour bands that [root] shows. */
        fun bands(root: View) = listOf(R.id.val_fullPriceConsoL, R.id.val_fullPriceConsoR, R.id.val_offPeakConsoL, R.id.val_offPeakConsoR, R.id.val_fullPriceConsoL_agent, R.id.val_fullPriceConsoR_agent)
            .map { root.findViewById<TextView>(it) }.filter { it.isShown }

        /** The bands whose words are below 3:1 on their colour (each "words: contrast"); none shown is one too. */
        fun unreadable(bands: List<TextView>): List<String> = if (bands.isEmpty()) listOf("no band") else bands.filter { it.text.isNotBlank() }.mapNotNull { band ->
            val back = (band.background as? android.graphics.drawable.ColorDrawable)?.color ?: android.graphics.Color.WHITE // no band colour: the screen's white
            androidx.core.graphics.ColorUtils.calculateContrast(band.currentTextColor, back).takeIf { it < 3.0 }?.let { "${band.text}: $it" }
        }

        /** In a copy of the stand-in's data (set as standin.data), [contract] with off-peak hours, its agreement not co-subscribed: its billed history. */
        fun offPeakCopy(contract: String) = tariffCopy(contract, "OPTION_HEURES_CREUSES")

        /**
         * A finger on a bar that the chart shows: a dialog with the bar's energy, its kWh and a
         * close control (worded, in reach), which a finger shuts.
         */
        fun details(run: AppRun, shot: String) {
            detailWords(run, shot)
        }

        /** [details], giving the popup's words. */
        fun detailWords(run: AppRun, shot: String): List<String> {
            repeat(10) { run.idle() }
            run.screenshot(java.io.File("target/shots/$shot-chart.png")) // the frame that the finger sees (the menu drawer shut)
            val chart = run.current.findViewById<com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib>(R.id.chart)
            val port = chart.viewPortHandler
            val trans = chart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
            val bar = chart.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
                .last { it.y > 0 && trans.xToPixel(it.x) in port.contentLeft()..port.contentRight() }
            val at = IntArray(2).also { chart.getLocationInWindow(it) }
            run.touchAt(at[0] + trans.xToPixel(bar.x), at[1] + trans.yToPixel(bar.y / 2))
            run.waitUntil { run.dialogText().isNotEmpty() }
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val root = dialog.window!!.decorView
            run.screenshot(java.io.File("target/shots/$shot.png"), root)
            val words = run.dialogText().map { it.trim() }
            assertTrue(words.toString(), words.size >= 2 && words[0].endsWith(":") && words[1].toIntOrNull() != null)
            // Each value follows its word
            assertTrue(words.toString(), words.indices.all { words[it].toIntOrNull() == null || words.getOrNull(it - 1)?.endsWith(":") == true })
            assertEquals(emptyList<String>(), run.unworded(root) + run.unreachable(root) + run.unseen(root))
            run.touch(dialog.findViewById(R.id.popup_close_button))
            assertTrue(!dialog.isShowing)
            return words
        }

        /**
         * In a copy of the stand-in's data (set as standin.data), [contract]'s agreement without
         * the Equilibre co-subscription, and the contract with the tariff option [option], its
         * readings split among the index boards of [shares] (as they are when null).
         */
        fun tariffCopy(contract: String, option: String, shares: Map<String, Double>? = null) {
            val data = java.nio.file.Files.createTempDirectory("standin-tariff").toFile()
            java.io.File("stubs/backend/data").copyRecursively(data)
            val file = java.io.File(data, "accounts.json")
            val accounts = com.google.gson.JsonParser.parseString(file.readText()).asJsonArray
            val agreement = accounts.flatMap { it.asJsonObject["agreements"].asJsonArray }.map { it.asJsonObject }
                .first { a -> a["contracts"].asJsonArray.any { it.asJsonObject["number"].asString == contract } }
            agreement["contracts"].asJsonArray.map { it.asJsonObject }.first { it["number"].asString == contract }.addProperty("tariffOption", option)
            file.writeText(accounts.toString())
            val services = java.io.File(data, "site-services.json")
            services.writeText(com.google.gson.JsonParser.parseString(services.readText()).asJsonObject.also { it.remove(agreement["number"].asString) }.toString())
            val readings = java.io.File(data, "readings.json")
            val all = com.google.gson.JsonParser.parseString(readings.readText()).asJsonArray
            shares?.let { s -> all.map { it.asJsonObject }.first { it["contract"].asString == contract }
                .add("indexShares", com.google.gson.JsonObject().also { o -> s.forEach { (k, v) -> o.addProperty(k, v) } }) }
            readings.writeText(all.toString())
            System.setProperty("standin.data", data.path)
        }

        /** [login]'s billed history from the menu, then a finger on its last bar in view: its popup's words, each value beside its word. */
        fun billedDetails(run: AppRun, login: String, shot: String): List<String> {
            billedHistory(run, login)
            return detailWords(run, shot)
        }

        /** [login]'s billed history from the menu (a phone) or the side list (a tablet), once [shown] (its chart drawn). */
        fun billedHistory(run: AppRun, login: String, shown: () -> Boolean = { (run.current.findViewById<com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib>(R.id.chart)?.data?.entryCount ?: 0) > 0 }) {
            com.zalvonex.edfetmoi.data.cache.session.Session.instance = null // a new process: the other test's session is not kept
            SignInBrowser.toMainShell(run, login)
            if (run.current.resources.configuration.smallestScreenWidthDp < 600) { // a phone: the menu's entry
                SignInBrowser.openMenu(run)
                SignInBrowser.touchMenuEntry(run, "Ma consommation")
            } else { // a tablet: the side list's
                run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation") != null }
                run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation")!!)
            }
            run.waitUntil(60_000, shown)
            repeat(20) { run.idle() }
        }

        /** The legend under a tablet's chart: each colour band that it shows has its word. */
        fun legendWorded(run: AppRun) {
            val bands = bands(run.current.window.decorView)
            assertTrue(bands.isNotEmpty())
            assertEquals(emptyList<Int>(), bands.filter { it.text.isNullOrBlank() }.map { it.id })
        }

        /** The picker list's row of the agreement not selected (the one a finger can choose). */
        fun pickerRow(run: AppRun): View? = (run.current as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.view
            ?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.add_contract_recycler_view)
            ?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } }

        /**
         * In a copy of the stand-in's data (set as standin.data), [login]'s agreement twice: the
         * copy numbered 29... in place of 20..., at CHEMIN DES SAULES.
         */
        fun secondAgreement(login: String) {
            val data = java.nio.file.Files.createTempDirectory("standin-agreements").toFile()
            java.io.File("stubs/backend/data").copyRecursively(data)
            val file = java.io.File(data, "accounts.json")
            val accounts = com.google.gson.JsonParser.parseString(file.readText()).asJsonArray
            val agreements = accounts.map { it.asJsonObject }.first { it["login"]?.asString == login }["agreements"].asJsonArray
            val copy = agreements[0].deepCopy().asJsonObject
            copy.addProperty("number", "29" + copy["number"].asString.drop(2))
            copy["address"].asJsonObject.addProperty("street", "CHEMIN DES SAULES")
            agreements.add(copy)
            file.writeText(accounts.toString())
            System.setProperty("standin.data", data.path)
        }

        /** The billed history's chart takes the room under its buttons, its bars on screen. */
        fun drawn(run: AppRun) {
            val chart = run.current.findViewById<com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib>(R.id.chart)
            val rect = android.graphics.Rect()
            assertTrue("${chart.width}x${chart.height}", chart.getGlobalVisibleRect(rect) && chart.height > run.current.window.decorView.height / 4)
            assertTrue(chart.data.entryCount > 0 && chart.viewPortHandler.contentHeight() > 0)
        }
    }
}

/**
 * hector (no Equilibre co-subscription) with a second agreement (a copy of the data, its
 * co-subscription's tabs): the billed history shows under the contract picker, which switches to
 * the other agreement and back to the billed history alone; the Back key then shows the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EvolConsoContractPickerTest {

    @org.junit.After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun billedHistoryKeepsTheContractPicker() {
        EvolConsoMenuTest.secondAgreement("hector@example.org")
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "hector@example.org")
            SignInBrowser.openMenu(run)
            SignInBrowser.touchMenuEntry(run, "Ma consommation")
            run.waitUntil(60_000) { ShellScreens.find(run) { it is ConsoGraphFragment && it.isVisible } != null && EvolConsoMenuTest.shown(run).any { "RUE DES VIGNES" in it } }
            // The copy is co-subscribed (its tabs), then back to hector's billed history.
            for ((from, to) in listOf("RUE DES VIGNES" to "CHEMIN DES SAULES", "CHEMIN DES SAULES" to "RUE DES VIGNES")) {
                repeat(10) { run.idle() }
                run.screenshot(java.io.File("target/shots/evol-conso-picker-${from.lowercase().replace(' ', '-')}.png"))
                run.touch(run.current.findViewById(R.id.item_layout))
                run.waitUntil { EvolConsoMenuTest.pickerRow(run) != null }
                run.touch(EvolConsoMenuTest.pickerRow(run)!!)
                run.waitUntil(60_000) { EvolConsoMenuTest.shown(run).any { to in it } }
            }
            run.waitUntil(60_000) { ShellScreens.find(run) { it is ConsoGraphFragment && it.isVisible } != null }
            repeat(10) { run.idle() }
            run.screenshot(java.io.File("target/shots/evol-conso-picker-back.png"))
            assertTrue(EvolConsoMenuTest.shown(run).none { it == "Conso" })
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
        }
    }
}

/**
 * The billed history on a 600x960 dp tablet: gaston's "Ma consommation" from the side list shows
 * his billed consumption's chart, with room for its bars; the Back key from it shows the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EvolConsoMenuTabletTest {

    @Test
    fun billedHistoryChartOnATablet() = AppRun().use { run ->
        EvolConsoMenuTest.billedHistory(run, "gaston@example.org")
        run.screenshot(java.io.File("target/shots/evol-conso-tablet.png"))
        EvolConsoMenuTest.drawn(run)
        // The legend under the chart worded, a bar's details and their close control
        EvolConsoMenuTest.legendWorded(run)
        EvolConsoMenuTest.details(run, "evol-conso-bar-tablet")
    }

    @org.junit.After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    /** ines's Tempo without the Equilibre co-subscription (a copy): a bar's popup words each day colour's off-peak and peak kWh. */
    @Test
    fun tempoDetailsWordEachValue() {
        EvolConsoMenuTest.tariffCopy("3000000009", "OPTION_TEMPO")
        AppRun().use { run ->
            val words = EvolConsoMenuTest.billedDetails(run, "ines@example.org", "evol-conso-tempo-tablet")
            assertEquals(listOf("Jours bleus HC :", "1468", "Jours bleus HP :", "1958", "Jours blancs HC :", "392", "Jours blancs HP :", "489", "Jours rouges HC :", "245", "Jours rouges HP :", "343"), words)
        }
    }

    /** gaston with the off-peak week-end option (a copy): a bar's popup words the week's off-peak and peak kWh and the week-end's. */
    @Test
    fun hcWeekEndDetailsWordEachValue() {
        EvolConsoMenuTest.tariffCopy("3000000004", "OPTION_HPHC-HCWE", mapOf("HP_SE" to 0.5, "HC_SE" to 0.3, "HC_WE" to 0.2))
        AppRun().use { run ->
            val words = EvolConsoMenuTest.billedDetails(run, "gaston@example.org", "evol-conso-hc-weekend-tablet")
            assertEquals(listOf("Heures creuses semaine :", "Heures pleines semaine :", "Week-end :"), words.filter { it.endsWith(":") })
            assertTrue(EvolConsoMenuTest.shown(run).toString(), EvolConsoMenuTest.shown(run).any { it.startsWith("Tous cadrans ") })
        }
    }

    /** helene has no billed readings: her billed history says so, and its legend's bands, which no reading colours, are readable. */
    @Test
    fun legendReadableWithoutReadings() = AppRun().use { run ->
        EvolConsoMenuTest.billedHistory(run, "helene@example.org") { EvolConsoMenuTest.shown(run).contains("Aucune donnée disponible.") }
        run.screenshot(java.io.File("target/shots/evol-conso-no-readings-tablet.png"))
        assertEquals(emptyList<String>(), EvolConsoMenuTest.unreadable(EvolConsoMenuTest.bands(run.current.window.decorView)))
    }

    /** The Back key from the billed history (no Equilibre co-subscription) shows the dashboard alone, under its title. */
    @Test
    fun backFromTheBilledHistoryShowsTheDashboard() = AppRun().use { run ->
        com.zalvonex.edfetmoi.data.cache.session.Session.instance = null // a new process: the other test's session is not kept
        SignInBrowser.toMainShell(run, "gaston@example.org")
        run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation") != null }
        run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation")!!)
        run.waitUntil(60_000) { ShellScreens.find(run) { it is ConsoGraphFragment && it.isVisible } != null }
        repeat(10) { run.idle() }
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
        repeat(10) { run.idle() }
        run.screenshot(java.io.File("target/shots/evol-conso-back-tablet.png"))
        val pane = (run.current as FragmentActivity).supportFragmentManager.fragments.filter { it.id == R.id.main_container && it.isVisible }
        assertEquals(listOf("DashBoardFragment"), pane.map { it.javaClass.simpleName })
        assertEquals(run.current.getString(R.string.menu_dashboard).lowercase(), run.current.findViewById<TextView>(R.id.toolbar_title).text.toString().lowercase())
    }
}

/** The billed history on a 1280x800 dp tablet: gaston's legend worded, a bar's details and their close control. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EvolConsoMenuLargeTabletTest {

    @Test
    fun aBarsDetailsOnALargeTablet() = AppRun().use { run ->
        com.zalvonex.edfetmoi.data.cache.session.Session.instance = null // a new process: the other test's session is not kept
        SignInBrowser.toMainShell(run, "gaston@example.org")
        run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation") != null }
        run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation")!!)
        run.waitUntil(60_000) { (run.current.findViewById<com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib>(R.id.chart)?.data?.entryCount ?: 0) > 0 }
        repeat(20) { run.idle() }
        run.screenshot(java.io.File("target/shots/evol-conso-large-tablet.png"))
        EvolConsoMenuTest.legendWorded(run)
        EvolConsoMenuTest.details(run, "evol-conso-bar-large-tablet")
    }

    /** bruno with off-peak hours (a copy, not co-subscribed): each legend band's words readable on its colour. */
    @Test
    fun legendBandsReadable() {
        EvolConsoMenuTest.offPeakCopy("3000000003")
        AppRun().use { run ->
            EvolConsoMenuTest.billedHistory(run, "bruno@example.org")
            run.screenshot(java.io.File("target/shots/evol-conso-legend-large-tablet.png"))
            assertEquals(emptyList<String>(), EvolConsoMenuTest.unreadable(EvolConsoMenuTest.bands(run.current.window.decorView)))
        }
    }

    @org.junit.After
    fun tearDown() {
        System.clearProperty("standin.data")
    }
}
