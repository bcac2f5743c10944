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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Tempo days: a Tempo customer (ines) sees her dashboard's Tempo tile with today's and
 * tomorrow's day colours of the peak-day calendar, then finds them in the tariff option's Tempo tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TempoDaysTest {

    @Test
    fun tempoTabShowsTodayAndTomorrow() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "ines@example.org")
        val expected = listOf(0L, 1L).map { run.current.getString(label(LocalDate.now().plusDays(it))) }
        val tile = { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.view != null }?.view }
        run.waitUntil { tile()?.findViewById<TextView>(R.id.days_left_description)?.text?.toString() == run.current.getString(R.string.tempo_heures) && run.composeText().containsAll(expected) }
        assertEquals(run.current.getString(R.string.tempo_option_title), tile()!!.findViewById<TextView>(R.id.dashboard_bloc_option_tarifaire_title).text.toString())
        run.screenshot(File("target/shots/tempo-dashboard.png"), tile()!!)
        SignInBrowser.openMenuEntry(run, "Menu tarif option")
        run.waitUntil { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.isVisible } == null && run.composeText().containsAll(expected) }
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        run.idle()
        run.screenshot(File("target/shots/tempo-days.png"))
        println("== ${run.visibleText()} ${run.composeText()}")
    }

    /** The card label of the day's colour in the stand-in's calendar (day-colours.json). */
    internal fun label(day: LocalDate): Int {
        val tempo = JsonParser.parseString(File("stubs/backend/data/day-colours.json").readText()).asJsonObject["TEMPO"].asJsonObject
        val status = tempo["days"].asJsonObject[day.toString()]?.asString ?: tempo["default"].asString
        return when (status) {
            "TEMPO_ROUGE" -> R.string.tempo_day_red
            "TEMPO_BLANC" -> R.string.tempo_day_white
            else -> R.string.tempo_day_blue
        }
    }
}
