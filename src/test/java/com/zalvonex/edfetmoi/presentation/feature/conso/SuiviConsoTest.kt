package com.zalvonex.edfetmoi.presentation.feature.conso

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso.SuiviConsoFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import java.io.File
import java.time.YearMonth
import kotlin.math.roundToInt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy-management graph (celine: co-subscribed, one active electricity contract, with
 * AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC on in a copy of the data, where her readings are
 * half as high again) takes the consumption screen's first tab and opens on its month view: the
 * months' costs of her readings and the end-of-month forecast (the month view's, API044-3: the days
 * read, then the same days a year before); its years tab, last year's and this year's costs, each
 * under its year (from the consumption/production compositions, API055-1, the graph's source once
 * it has loaded).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoTest {

    private val contract = "3000000123"

    @Test
    fun energyManagementGraphShowsTheMonthsAndYears() = AccessRuns.withEnablers("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC") {
        ConsoScreens.scaleReadings(contract, 1.5)
        AppRun().use { run ->
            monthView(run, "celine@example.org", contract, "suivi-conso")
            val month = YearMonth.now(ConsoScreens.FRANCE)
            run.tapCompose("Années")
            val lastRead = month.minusMonths(1).year
            val years = listOf(lastRead - 1, lastRead)
            val costs = years.map { year -> (1..12).sumOf { ConsoScreens.monthlyCost(contract, YearMonth.of(year, it)) }.roundToInt() }
            fun shown(cost: Int) = run.composeText().any { it.endsWith("€") && it.filter(Char::isDigit) == "$cost" }
            run.waitUntil { costs.all { shown(it) } }
            assertTrue(run.composeText().containsAll(years.map { "$it" }))
            run.screenshot(File("target/shots/suivi-conso-years.png"))
        }
    }

    companion object {
        /**
         * Signs [login] in and opens the consumption screen, whose first tab is the graph: its month
         * view shows the end-of-month forecast and last month's cost of [contract]'s readings.
         */
        fun monthView(run: AppRun, login: String, contract: String, shot: String) {
            SignInBrowser.toMainShell(run, login)
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            run.waitUntil { ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).any { it is SuiviConsoFragment && it.isResumed } }
            run.waitUntil { run.composeText().containsAll(listOf("Années", "Mois")) }
            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
            val month = YearMonth.now(ConsoScreens.FRANCE)
            val forecast = "${ConsoScreens.monthForecastCost(contract).roundToInt()} €*"
            val lastMonth = "${ConsoScreens.monthlyCost(contract, month.minusMonths(1)).roundToInt()} €"
            run.waitUntil { run.composeText().containsAll(listOf(forecast, lastMonth)) }
            // The estimate's label ends with its separator, so that its amount does not run into it.
            val estimate = run.composeText().first { it.startsWith("Estimation fin") }
            assertTrue(estimate, estimate.endsWith("\u00A0:\u00A0"))
            assertTrue("Estimation à partir de vos consommations passées." in run.composeText())
            run.screenshot(File("target/shots/$shot.png"))
            org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
            // each month's name whole under its bar, at 320 dp
            org.junit.Assert.assertEquals(emptyList<String>(), DashboardTiles.brokenWords(run.current.window.decorView).filter { ' ' !in it })
        }
    }
}

/**
 * emile's agreement holds an electricity and a gas contract, both active: with
 * AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_BI_ENERGIE on (a copy of the data) the bi-energy branch shows
 * the graph, on his electricity's months (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoBiEnergyTest {

    @Test
    fun biEnergyAgreementShowsTheGraph() = AccessRuns.withEnablers("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_BI_ENERGIE") {
        AppRun().use { run -> SuiviConsoTest.monthView(run, "emile@example.org", "3000000005", "suivi-conso-bi-energy") }
    }
}

/**
 * jules (EJP: normal and peak days, his readings under the headings JNO and JPM; co-subscribed, his
 * contract active and his meter laid in a copy of the data): the graph knows his headings and shows
 * his months and the forecast's footnote (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoEjpTest {

    @Test
    fun ejpHeadingsShowTheMonths() = AccessRuns.withEnablers("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC") {
        val data = File(System.getProperty("standin.data"))
        val services = File(data, "site-services.json")
        services.writeText(JsonParser.parseString(services.readText()).asJsonObject.apply { add("2000000010", get("2000000002")) }.toString())
        // His contract active and his meter laid, as celine's
        val accounts = JsonParser.parseString(File(data, "accounts.json").readText()).asJsonArray
        val (jules, celine) = listOf("jules", "celine").map { name -> accounts.map { it.asJsonObject }.first { it["login"]?.asString == "$name@example.org" }["agreements"].asJsonArray[0].asJsonObject }
        jules.add("linky", celine["linky"])
        jules["contracts"].asJsonArray[0].asJsonObject.addProperty("status", "CONTRAT_ACTIF")
        File(data, "accounts.json").writeText(accounts.toString())
        AppRun().use { run -> SuiviConsoTest.monthView(run, "jules@example.org", "3000000010", "suivi-conso-ejp") }
    }
}
