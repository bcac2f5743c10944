package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The off-peak split: bruno's tariff option shows the split of his consumption between peak and
 * off-peak hours over the last twelve whole months of his readings (the donut's period), and its
 * analysis (the stand-in's comparison with the year before).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OffPeakSplitTest {

    @Test
    fun tariffOptionShowsTheYearsSplit() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, "Option tarifaire")
        val readings = JsonParser.parseString(File("stubs/backend/data/readings.json").readText()).asJsonArray
            .map { it.asJsonObject }.first { it["contract"].asString == "3000000003" }
        val lastRead = minOf(LocalDate.parse(readings["firstDay"].asString).plusDays(readings["kwh"].asJsonArray.size() - 1L),
            LocalDate.now(ZoneId.of("Europe/Paris")).minusDays(1))
        val end = YearMonth.from(lastRead.plusDays(1)).minusMonths(1)
        val period = "${month(end.minusMonths(11))} à ${month(end)}"
        run.waitUntil { period in run.visibleText() }
        // The analysis under the split: his off-peak share (the same every year) as last year's.
        run.waitUntil { run.current.getString(R.string.tariff_option_option_equal_last_year) in run.visibleText() }
        org.junit.Assert.assertFalse(run.current.getString(R.string.tariff_option_technical_issues_consumption_analyse) in run.visibleText())
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/off-peak-split.png"))
    }

    private fun month(month: YearMonth) =
        month.month.getDisplayName(TextStyle.FULL, Locale.FRENCH).replaceFirstChar { it.uppercase() } + " " + month.year
}
