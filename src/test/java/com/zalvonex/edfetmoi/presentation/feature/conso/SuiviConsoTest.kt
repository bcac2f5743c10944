package com.zalvonex.edfetmoi.presentation.feature.conso

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.toSize
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso.SuiviConsoFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy-management graph (celine: co-subscribed, one active electricity contract, the
 * enabler AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC on; in a copy of the data her readings are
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
    fun energyManagementGraphShowsTheMonthsAndYears() = AccessRuns.withEnablers {
        ConsoScreens.scaleReadings(contract, 1.5)
        AppRun().use { run ->
            monthView(run, "celine@example.org", contract, "suivi-conso")
            // the current month's details (opened by monthView): the subscription's row shows its cost, the days read at the standing charge
            val yesterday = LocalDate.now(ConsoScreens.FRANCE).minusDays(1)
            if (yesterday.dayOfMonth > 1) {
                val charge = ConsoScreens.readings.first { it["contract"].asString == contract }["standingChargePerDay"].asDouble
                val subscription = "${(yesterday.dayOfMonth * charge).roundToInt()} €*"
                assertTrue("$subscription / ${run.composeText()}", subscription in run.composeText())
            }
            val month = YearMonth.now(ConsoScreens.FRANCE)
            run.tapCompose("Années")
            val lastRead = month.minusMonths(1).year
            val years = listOf(lastRead - 1, lastRead)
            val costs = years.map { year -> (1..12).sumOf { ConsoScreens.monthlyCost(contract, YearMonth.of(year, it)) }.roundToInt() }
            fun shown(cost: Int) = run.composeText().any { it.endsWith("€") && it.filter(Char::isDigit) == "$cost" }
            run.waitUntil { costs.all { shown(it) } }
            assertTrue(run.composeText().containsAll(years.map { "$it" }))
            run.screenshot(File("target/shots/suivi-conso-years.png"))
            // this year is the last one read: the graph offers no later years (its right chevron, a swipe to the left)
            val state = ConsoScreens.fragment<SuiviConsoFragment>(run).viewModel.uiState.value
            assertFalse("${state.periodText}", state.canGoNextPeriodOnGraph)
        }
    }

    companion object {
        /**
         * Signs [login] in and opens the consumption screen, whose first tab is the graph: its month
         * view shows the end-of-month forecast and last month's cost of [contract]'s readings.
         */
        fun monthView(run: AppRun, login: String, contract: String, shot: String) {
            SignInBrowser.toMainShell(run, login)
            // the menu's entry, with a finger
            SignInBrowser.openMenu(run)
            SignInBrowser.touchMenuEntry(run, "Ma consommation")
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
            // the months' names under the bars, clear of the legend below the graph
            val nodes = run.semanticsNodes()
            fun box(text: String) = nodes.filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                .map { Rect(it.positionInWindow, it.size.toSize()) }
            fun label(of: YearMonth) = ConsoScreens.monthLabel(of).lowercase(Locale.FRANCE).replaceFirstChar(Char::titlecase)
            val labels = (1..12).flatMap { box(label(month.withMonth(it))) }
            val legend = listOf("Ma consommation", "Souscription").flatMap { box(it) }
            assertTrue(labels.isNotEmpty() && legend.isNotEmpty())
            assertTrue("$labels / $legend", labels.none { l -> legend.any { it.overlaps(l) } })
            org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
            // each month's name whole under its bar, at 320 dp
            org.junit.Assert.assertEquals(emptyList<String>(), DashboardTiles.brokenWords(run.current.window.decorView).filter { ' ' !in it })
            // the current month's bar, a finger on it: its details' period is the days read, up to yesterday
            val yesterday = LocalDate.now(ConsoScreens.FRANCE).minusDays(1)
            if (yesterday.dayOfMonth > 1) {
                val current = box(label(month)).single()
                // on the bar above its name, where the screen shows it
                run.touchAt(current.center.x, minOf(current.top - 12, run.current.window.decorView.height - 8f))
                run.waitUntil { run.composeText().any { it.startsWith("1 - ") } }
                val period = "1 - ${yesterday.dayOfMonth} ${month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.FRANCE).lowercase()} ${month.year}"
                assertTrue(run.composeText().toString(), period in run.composeText())
            }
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
 * contract active, as the stand-in ships them): the graph knows his headings and shows his months
 * and the forecast's footnote (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoEjpTest {

    @Test
    fun ejpHeadingsShowTheMonths() {
        AppRun().use { run -> SuiviConsoTest.monthView(run, "jules@example.org", "3000000010", "suivi-conso-ejp") }
    }
}

/**
 * celine's month view, as the stand-in ships her readings: twelve bars, January to December, each
 * full month with its cost, January's too; a finger's swipe to the right over the bars shows last
 * year's twelve months, and one to the left this year's again (a class of its own: one start of the
 * app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoJanuaryTest {

    @Test
    fun monthViewShowsJanuaryOfEachYear() = AppRun().use { januaryOfEachYear(it, "celine@example.org", "3000000123") }

    companion object {
        /** [login]'s month view this year, last year by a swipe and this year again: January to December, with [contract]'s costs. */
        fun januaryOfEachYear(run: AppRun, login: String, contract: String) {
            SignInBrowser.toMainShell(run, login)
            SignInBrowser.openMenu(run)
            SignInBrowser.touchMenuEntry(run, "Ma consommation")
            run.waitUntil { run.composeText().containsAll(listOf("Années", "Mois")) }
            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
            val year = LocalDate.now(ConsoScreens.FRANCE).year
            fun label(month: Int) = ConsoScreens.monthLabel(YearMonth.of(year, month)).lowercase(Locale.FRANCE).replaceFirstChar(Char::titlecase)
            fun labels() = run.semanticsNodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { t -> (1..12).any { t.text == label(it) } } == true }
            fun shows(shown: Int) {
                // the shown year's months up to this one, each month read to its end with its cost over its bar, January's first
                val months = (1..12).map { YearMonth.of(shown, it) }.filter { it <= YearMonth.now(ConsoScreens.FRANCE) }
                val costs = months.filter { it < YearMonth.now(ConsoScreens.FRANCE) }.map { "${ConsoScreens.monthlyCost(contract, it).roundToInt()} €" }
                runCatching { run.waitUntil { run.composeText().containsAll(costs) } }
                run.screenshot(File("target/shots/suivi-conso-january-${login.substringBefore('@')}-$shown.png"))
                assertTrue("$costs / ${run.composeText()}", run.composeText().containsAll(costs))
                org.junit.Assert.assertEquals(months.map { label(it.monthValue) }, labels().sortedBy { it.positionInWindow.x }.map { it.config[SemanticsProperties.Text].single().text })
                // January's bar as wide as the other full months' (its year's line takes no room of its column), its cost on one line as theirs
                val names = labels().sortedBy { it.positionInWindow.x }.take(costs.size).map { Rect(it.positionInWindow, it.size.toSize()) }
                val amounts = run.semanticsNodes().mapNotNull { n -> Rect(n.positionInWindow, n.size.toSize()).takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.endsWith(" €") } == true } }
                val root = run.current.window.decorView
                val shot = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
                val slot = (names[1].center.x - names[0].center.x).toInt()
                val bars = names.map { name ->
                    val amount = amounts.filter { kotlin.math.abs(it.center.x - name.center.x) < slot / 2 && it.bottom <= name.top }.maxBy { it.bottom }
                    val y = ((amount.bottom + name.top) / 2).toInt().coerceAtMost(shot.height - 1)
                    // the bar's coloured pixels across its column, halfway down
                    val coloured = (name.center.x.toInt() - slot / 2 until name.center.x.toInt() + slot / 2).filter { x ->
                        val c = shot.getPixel(x, y)
                        listOf(c shr 16 and 255, c shr 8 and 255, c and 255).let { it.max() - it.min() } > 30
                    }
                    (if (coloured.isEmpty()) 0 else coloured.last() - coloured.first() + 1) to amount.height.roundToInt()
                }
                assertTrue("$shown: (bar width, cost height) $bars", bars.drop(1).all { kotlin.math.abs(it.first - bars[0].first) <= 2 && it.second == bars[0].second } && bars[0].first > 0)
            }
            shows(year)
            // a finger across the bars, above their names: to the right last year, to the left back
            fun swipeAcross(toRight: Boolean) {
                val (from, to) = run.current.window.decorView.width * 0.25f to run.current.window.decorView.width * 0.75f
                val y = labels().first().positionInWindow.y - 40f
                val time = android.os.SystemClock.uptimeMillis()
                for (step in 0..12) {
                    val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 12 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
                    val x = if (toRight) from + (to - from) * minOf(step, 10) / 10 else to - (to - from) * minOf(step, 10) / 10
                    run.current.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 16L * step + (if (step > 10) 200 else 0), action, x, y, 0))
                }
                run.idle()
            }
            swipeAcross(toRight = true)
            shows(year - 1)
            swipeAcross(toRight = false)
            shows(year)
        }
    }
}
