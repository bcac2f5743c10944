package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocEjpTempoTempoFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zentatix.lib.consent.TCConsent
import java.io.File
import java.time.LocalDate
import java.time.MonthDay
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Tempo days: a Tempo customer (ines) sees her dashboard's Tempo tile with today's and
 * tomorrow's day colours of the peak-day calendar, then finds them in the tariff option's Tempo tab
 * with each colour's days left in the season (a copy of the data with 25 red days to the season),
 * and Tempo's history and option links alone, worded, with the worded reminder card, whose
 * suggestion's "En savoir plus" opens the notification cookie's details (no consent saved).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TempoDaysTest {

    @Test
    fun tempoTabShowsTodayAndTomorrow() = AccessRuns.withEnablers {
        // A copy of the data whose season holds 25 red days
        val file = File(System.getProperty("standin.data"), "day-colours.json")
        val colours = JsonParser.parseString(file.readText()).asJsonObject
        colours["TEMPO"].asJsonObject["quotas"].asJsonObject.addProperty("TEMPO_ROUGE", 25)
        file.writeText(colours.toString())
        AppRun().use { run -> tempoDays(run, colours) }
    }

    private fun tempoDays(run: AppRun, colours: JsonObject) {
        SignInBrowser.toMainShell(run, "ines@example.org")
        val expected = listOf(0L, 1L).map { run.current.getString(label(LocalDate.now().plusDays(it))) }
        val tile = { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.view != null }?.view }
        run.waitUntil { tile()?.findViewById<TextView>(R.id.days_left_description)?.text?.toString() == run.current.getString(R.string.tempo_heures) && run.composeText().containsAll(expected) }
        assertEquals(run.current.getString(R.string.tempo_option_title), tile()!!.findViewById<TextView>(R.id.dashboard_bloc_option_tarifaire_title).text.toString())
        // The days read as words ("Jour Bleu"), not as their resource names.
        assertTrue(expected.toString(), expected.all { it in setOf("Jour Bleu", "Jour Blanc", "Jour Rouge") })
        run.screenshot(File("target/shots/tempo-dashboard.png"), tile()!!)
        SignInBrowser.openMenuEntry(run, "Option tarifaire")
        run.waitUntil { ShellScreens.find(run) { it is DashboardBlocEjpTempoTempoFragment && it.isVisible } == null && run.composeText().containsAll(expected) }
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        run.idle()
        // Each colour's days left: its quota less the season's days of that colour up to tomorrow
        val left = listOf("TEMPO_BLEU", "TEMPO_BLANC", "TEMPO_ROUGE").map { colour ->
            val quota = colours["TEMPO"].asJsonObject["quotas"].asJsonObject[colour].asInt
            run.current.getString(R.string.tempo_remaining_days, (quota - drawn(colours, colour)).toString(), quota.toString())
        }
        val title = run.current.getString(R.string.tempo_period_remaining, LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        run.waitUntil { run.visibleText().containsAll(left + title) }
        run.screenshot(File("target/shots/tempo-days.png"))
        assertEquals(emptyList<String>(), run.unseen())
        // No empty alert block: the tab gives it no message
        assertEquals(false, run.current.findViewById<View>(R.id.alert_message_title).isShown)
        // The history and the option's details below the day cards: in reach (the tab scrolls)
        for (id in intArrayOf(R.id.tempo_days_history, R.id.tempo_option_detail)) assertEquals(emptyList<String>(), run.unreachable(run.current.findViewById(id)))
        // Each worded, Tempo's alone (no EJP link), and the reminder card has its words
        assertEquals(listOf("Historique des jours Tempo", "Détails de l'option Tempo"),
            listOf(R.id.tempo_days_history, R.id.tempo_option_detail).map { run.current.findViewById<TextView>(it).takeIf { v -> v.isShown }?.text.toString() })
        for (id in intArrayOf(R.id.ejp_days_history, R.id.ejp_option_detail, R.id.ejp_days_history_no_period, R.id.ejp_option_detail_no_period)) assertEquals(false, run.current.findViewById<View>(id).isShown)
        val reminder = run.current.findViewById<View>(R.id.activate_notification_bloc)
        assertEquals(run.current.getString(R.string.suggest_to_activate_notifications_title), reminder.findViewById<TextView>(R.id.title).text.toString())
        // The card opens the suggestion: its close cross, title and text, then its buttons
        reminder.performClick()
        run.waitUntil { run.current.findViewById<View>(R.id.suggestToActivateNotificationsCloseButton)?.isShown == true }
        run.screenshot(File("target/shots/tempo-notification-suggestion.png"))
        val suggestion = run.current.findViewById<View>(R.id.suggestToActivateNotificationsCloseButton).parent.parent as View
        assertEquals(run.current.getString(R.string.suggest_to_activate_notifications_title), suggestion.findViewById<TextView>(R.id.suggestToActivateNotificationsTitle).text.toString())
        assertEquals(run.current.getString(R.string.suggest_to_activate_notifications_text), suggestion.findViewById<TextView>(R.id.suggestToActivateNotificationsText).text.toString())
        val tops = intArrayOf(R.id.suggestToActivateNotificationsCloseButton, R.id.suggestToActivateNotificationsTitle, R.id.suggestToActivateNotificationsText,
            R.id.suggestToActivateNotificationsFirstButton, R.id.suggestToActivateNotificationsSecondButton).map { suggestion.findViewById<View>(it).top }
        assertEquals(tops.sorted(), tops)
        assertEquals(emptyList<String>(), run.unworded(suggestion))
        assertEquals(emptyList<String>(), run.unreachable(suggestion))
        assertEquals(emptyList<String>(), run.unseen(suggestion))
        // With no saved consent, "En savoir plus" shows and opens the notification cookie's details
        assertTrue(TCConsent.getInstance().getConsent().toString(), "PRIVACY_CAT_12" !in TCConsent.getInstance().getConsent())
        val seeMore = suggestion.findViewById<TextView>(R.id.suggestToActivateNotificationsSeeMoreText)
        run.waitUntil { seeMore.isShown }
        seeMore.performClick()
        run.waitUntil { run.current.getString(R.string.notification_cookie_details_header) in run.visibleText() }
    }

    /** The days of [colour] in the season under way up to tomorrow (a day's colour is published the day before). */
    private fun drawn(colours: JsonObject, colour: String): Int {
        val tempo = colours["TEMPO"].asJsonObject
        val tomorrow = LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(1)
        val from = MonthDay.parse("--" + tempo["seasonFrom"].asString).atYear(tomorrow.year).let { if (it.isAfter(tomorrow)) it.minusYears(1) else it }
        return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(tomorrow) }
            .count { (tempo["days"].asJsonObject[it.toString()]?.asString ?: tempo["default"].asString) == colour }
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
