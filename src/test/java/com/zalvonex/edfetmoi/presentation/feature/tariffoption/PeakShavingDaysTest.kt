package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.customview.SlidingTabLayout
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The peak-shaving days: a customer with the peak-shaving option (karim), the days' history being
 * open (OPM_HISTO_EFFACEMENT, in a copy of the data), sees today's day type in the ZenFlex tab,
 * then in the history tab this month's peak-shaving days (what they removed, from his readings);
 * the filter keeps the peak days alone. The history reads this month from its 1st up to now (the
 * device's date), so the copy of the data moves the calendar's peak-shaving days by whole days, its
 * newest peak day to yesterday; on the month's first two days no day lies whole in it, and the
 * history says it is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeakShavingDaysTest {

    @Test
    fun historyShowsTheMonthsPeakShavingDays() = AccessRuns.withEnablers("OPM_HISTO_EFFACEMENT") {
        val today = LocalDate.now()
        val calendar = File(System.getProperty("standin.data"), "day-colours.json")
        val data = JsonParser.parseString(calendar.readText()).asJsonObject
        val zenflex = data["ZENFLEX"].asJsonObject["days"].asJsonObject
        val shift = ChronoUnit.DAYS.between(zenflex.entrySet().filter { it.value.asString == "ZENF_PM" }.maxOf { LocalDate.parse(it.key) }, today.minusDays(1))
        data["ZENFLEX"].asJsonObject.add("days", JsonObject().apply { zenflex.entrySet().forEach { add(LocalDate.parse(it.key).plusDays(shift).toString(), it.value) } })
        calendar.writeText(data.toString())
        fun status(day: LocalDate): String? = data["ZENFLEX"].asJsonObject["days"].asJsonObject[day.toString()]?.asString
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "karim@example.org")
            SignInBrowser.openMenuEntry(run, "Option tarifaire")
            run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
            val label = mapOf("ZENF_PM" to R.string.tariff_option_opm_label_day_sobriete, "ZENF_BONIF" to R.string.tariff_option_opm_label_day_bonus)
            val tabs = { run.current.findViewById<SlidingTabLayout?>(R.id.tariffOptionTabs) }
            run.waitUntil { tabs() != null && run.current.getString(label[status(today)] ?: R.string.tariff_option_opm_label_day_eco) in run.composeText() }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/zenflex.png"))
            // The consumption review's rows write their kWh in French ("0 - 0,00 kWh")
            run.waitUntil { run.composeText().count { Regex("\\d+ - \\d+,\\d\\d kWh").matches(it) } == 2 }
            // The page scrolls: "Bilan de consommation" and its two kWh rows, below the screen's edge, come on screen by a finger's swipes up
            val root = run.current.window.decorView
            fun review() = run.semanticsNodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty()
                .any { it.text == run.current.getString(R.string.tariff_option_opm_title_consumption_review) || Regex("\\d+ - \\d+,\\d\\d kWh").matches(it.text) } }.map { it.boundsInWindow }
            assertTrue(review().all { it.bottom > root.height })
            repeat(10) { if (review().any { it.bottom > root.height }) run.swipe(root.width / 2f, root.height * 0.7f, root.height * 0.2f) }
            run.screenshot(File("target/shots/zenflex-review.png"))
            assertEquals(3, review().size)
            assertTrue(review().toString(), review().all { it.height > 0 && it.top >= 0 && it.bottom <= root.height })

            tabs()!!.tabStrip.getChildAt(2).performClick()
            val days = (2 until today.dayOfMonth).map { today.withDayOfMonth(it) }.filter { status(it) != null }
            fun shown(day: LocalDate) = day.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.FRENCH))
            if (days.isEmpty()) {
                run.waitUntil { run.current.getString(R.string.tariff_option_opm_empty_historic_data_title_message) in run.composeText() }
                return@use
            }
            // The newest day comes first, under its month
            run.waitUntil { run.composeText().containsAll(listOf(shown(days.last()), shown(days.last()).substring(3).replaceFirstChar { it.uppercase() })) }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/zenflex-history.png"))
            org.junit.Assert.assertTrue(run.composeText().toString(), run.composeText().any { it.startsWith("Depuis le ") } && "Filtrer" in run.composeText())

            run.tapCompose(run.current.getString(R.string.common_filter))
            run.waitUntil { run.current.getString(R.string.opm_history_filters_title) in run.composeText() }
            run.tapCompose(run.current.getString(R.string.tariff_option_opm_label_day_bonus))
            run.idle()
            run.screenshot(File("target/shots/zenflex-filter.png"))
            run.tapCompose(run.current.getString(R.string.common_filter))
            val peakDays = days.filter { status(it) == "ZENF_PM" }
            run.waitUntil { shown(peakDays.last()) in run.composeText() && days.none { status(it) == "ZENF_BONIF" && shown(it) in run.composeText() } }
        }
    }
}
