/*
 * Signs jules in and works out the expected status labels for today and tomorrow from the calendar
 * file in stubs/backend/data. It waits until the dashboard's EJP tile carries the EJP title and
 * the Compose text holds both labels, then screenshots the tile. Next it opens the tariff option
 * and waits until no visible dashboard EJP tile remains while both labels are still shown. It ends
 * by expecting an empty list from run.unworded().
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.widget.TextView
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocEjpTempoTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.io.File
import java.time.LocalDate
import java.time.MonthDay
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The EJP days: an EJP customer (jules) sees his dashboard's EJP tile with today's and tomorrow's
 * status of the peak-day calendar, then finds them in the tariff option's EJP tab, above the tariff
 * option's own tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EjpDaysTest {

    @Test
    fun ejpTabShowsTodayAndTomorrow() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "jules@example.org")
        // Offsets 0 and 1 give today and tomorrow, both taken from LocalDate.now() in the default
        // time zone.
        val expected = listOf(0L, 1L).map { run.current.getString(label(LocalDate.now().plusDays(it))) }
        // A lambda, so the fragment is looked up afresh on every poll instead of being held from
        // before it had a view.
        val tile = { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.view != null }?.view }
        run.waitUntil { tile()?.findViewById<TextView>(R.id.dashboard_bloc_option_tarifaire_title)?.text?.toString() == run.current.getString(R.string.ejp_option_title) && run.composeText().containsAll(expected) }
        run.screenshot(File("target/shots/ejp-dashboard.png"), tile()!!)
        SignInBrowser.openMenuEntry(run, "Option tarifaire")
        // Once no visible dashboard tile is found, the labels that are still present must come
        // from the tariff option screen.
        run.waitUntil { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.isVisible } == null && run.composeText().containsAll(expected) }
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        // Ten idle passes drain the work queued by the drawer and the screen before the screenshot
        // is taken.
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/ejp-days.png"))
        org.junit.Assert.assertEquals(emptyList<String>(), run.unworded())
    }

    /** The card label of the day's status in the stand-in's calendar (day-colours.json). */
    private fun label(day: LocalDate): Int {
        val ejp = JsonParser.parseString(File("stubs/backend/data/day-colours.json").readText()).asJsonObject["EJP"].asJsonObject
        // MonthDay.parse needs the "--MM-dd" form, so the file's month-day values get the prefix.
        val from = MonthDay.parse("--" + ejp["seasonFrom"].asString)
        val to = MonthDay.parse("--" + ejp["seasonTo"].asString)
        // When from is after to, the season wraps over the year's end. For example, from 11-01 to
        // 03-31 counts 12-15 (not before from) and 02-10 (not after to), but not 06-01. Otherwise
        // both bounds are inclusive.
        val inSeason = MonthDay.from(day).let { if (from.isAfter(to)) !it.isBefore(from) || !it.isAfter(to) else !it.isBefore(from) && !it.isAfter(to) }
        // An entry under the day's ISO date in "days" wins. Failing that, "default" applies in
        // season and "outsideSeason" out of it. Any value other than EJP or NON_EJP maps to the
        // outside-period label.
        return when (ejp["days"].asJsonObject[day.toString()]?.asString ?: if (inSeason) ejp["default"].asString else ejp["outsideSeason"].asString) {
            "EJP" -> R.string.ejp_day_ejp
            "NON_EJP" -> R.string.ejp_day_not_ejp
            else -> R.string.ejp_day_outside_period
        }
    }
}
