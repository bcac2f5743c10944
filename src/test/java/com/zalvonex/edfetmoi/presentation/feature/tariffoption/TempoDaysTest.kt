package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Tempo days: a Tempo customer (ines) finds the Tempo tab in the tariff option, with today's
 * and tomorrow's day colours of the peak-day calendar and the season.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TempoDaysTest {

    @Test
    fun tempoTabShowsTodayAndTomorrow() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "ines@example.org")
        SignInBrowser.openMenuEntry(run, "Menu tarif option")
        val expected = listOf(0L, 1L).map { run.current.getString(label(LocalDate.now().plusDays(it))) }
        run.waitUntil { run.composeText().containsAll(expected) }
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
