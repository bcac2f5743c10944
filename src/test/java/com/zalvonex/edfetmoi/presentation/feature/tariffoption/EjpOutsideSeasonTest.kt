/*
 * Copies stubs/backend/data to a temporary directory and rewrites the EJP calendar so that today
 * and tomorrow fall outside the season. It points the standin.data property at the copy, signs
 * jules in, and waits until the tile exists and exactly two Compose texts read the outside-period
 * label. It screenshots the tile and requires a contrast of at least 3.0 for that label. The
 * property and the copy are removed in every case.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsScreen
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocEjpTempoTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.io.File
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * jules's EJP tile outside the EJP season. (Its own class beside EjpDaysTest: a second sign-in in
 * one JVM does not get past the sign-in screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EjpOutsideSeasonTest {

    /** Outside its season (a copy of the stand-in's calendar whose season leaves out today and tomorrow), the tile's words read on its fill. */
    @Test
    fun outsideItsSeasonTheTileReads() {
        val data = java.nio.file.Files.createTempDirectory("standin-ejp").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val calendar = JsonParser.parseString(File(data, "day-colours.json").readText()).asJsonObject
        calendar["EJP"].asJsonObject.apply {
            // substring(5) keeps the "MM-dd" part of an ISO date. The season then runs from the
            // day after tomorrow round the year to yesterday. Because from is after to, the
            // wrapping rule leaves only today and tomorrow outside it.
            addProperty("seasonFrom", LocalDate.now().plusDays(2).toString().substring(5))
            addProperty("seasonTo", LocalDate.now().minusDays(1).toString().substring(5))
            // An empty "days" object removes any per-day entry that would override the season rule
            // for today or tomorrow.
            add("days", com.google.gson.JsonObject())
        }
        File(data, "day-colours.json").writeText(calendar.toString())
        // Set before AppRun starts, so the run reads the modified copy instead of the shared
        // files.
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                SignInBrowser.toMainShell(run, "jules@example.org")
                val outside = run.current.getString(R.string.ejp_day_outside_period)
                val tile = { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.view != null }?.view }
                // Exactly two: today's and tomorrow's statuses must both be shown as outside the
                // period.
                run.waitUntil { tile() != null && run.composeText().count { it == outside } == 2 }
                repeat(10) { run.idle() }
                run.screenshot(File("target/shots/ejp-dashboard-outside.png"), tile()!!)
                org.junit.Assert.assertTrue(ContractsScreen.composeContrast(run, outside) >= 3.0)
            }
        } finally {
            // Cleared in finally, even when a wait fails, so later tests go back to the unmodified
            // data.
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
