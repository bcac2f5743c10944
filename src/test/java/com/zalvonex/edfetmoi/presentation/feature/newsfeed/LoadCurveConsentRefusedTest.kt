package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.waitingloadcurve.WaitingLoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyElecConsumptionHolder
import com.github.mikephil.charting.charts.CombinedChart
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.robolectric.shadows.ShadowDialog
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The load curve when its consent is refused: in a copy of the data (the load curve display
 * switched on), celine (co-subscribed) has given the daily Linky consent and refused the load
 * curve's; her news feed has its day rows, and a row's details button opens the Linky consent's
 * edit screen (NewsFeedConsentStatusObserver's consent branch), with no error dialog, offering the
 * load curve's consent alone, which "Valider" sends and the service keeps; the popup's OK opens
 * the load curve of the row's day in its place, and Back the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoadCurveConsentRefusedTest {

    @Test
    fun refusedConsentOpensTheConsentScreen() = AccessRuns.withEnablers("AFFICHAGE_CDC") {
        val file = File(System.getProperty("standin.data"), "consents.json")
        val consents = JsonParser.parseString(file.readText()).asJsonObject
        consents.add("2000000123", consents.getAsJsonArray("2000000002").deepCopy().apply {
            map { it.asJsonObject }.first { it["typeConsentement"].asString == "LINKY_COURBE_DE_CHARGE" }.apply {
                addProperty("valeur", "NON")
                remove("dateDernierConsentement")
                addProperty("dateDerniereRevocation", "2025-04-01")
            }
        })
        file.writeText(consents.toString())
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            fun items() = NewsFeedTimelineTest.items(run)
            run.waitUntil { items().any { it is NewsFeedListItem.DailyElecConsumptionItem } }
            repeat(20) { run.idle() }
            val position = items().indexOfFirst { it is NewsFeedListItem.DailyElecConsumptionItem }
            val day = (items()[position] as NewsFeedListItem.DailyElecConsumptionItem).dailyElectricityConsumption.endDate!!.toInstant().atZone(ConsoScreens.FRANCE).toLocalDate()
            val list = NewsFeedTimelineTest.timeline(run)
            list.scrollToPosition(position)
            run.idle()
            (list.findViewHolderForAdapterPosition(position) as DailyElecConsumptionHolder).binding.dailyElecConsumption.newsfeedDailyDataDetails.performClick()
            run.waitUntil { ShellScreens.find(run) { it is EditLinkyConsentFragment && it.isVisible } != null }
            repeat(20) { run.idle() }
            check(run.dialogText().isEmpty()) { run.dialogText() }
            // The band asks for the load curve's consent alone; a finger on "Valider" sends it and it is kept
            val screen = (ShellScreens.find(run) { it is EditLinkyConsentFragment } as EditLinkyConsentFragment).binding as FragmentEditConsentBinding
            assertEquals(listOf(screen.detailedChoice), listOf(screen.standardChoice, screen.detailedChoice, screen.denyChoice).filter { it.isShown })
            assertTrue("Consommation horaire" in run.visibleText())
            screen.submitButton.requestRectangleOnScreen(Rect(0, 0, screen.submitButton.width, screen.submitButton.height), true)
            run.idle()
            run.touch(screen.submitButton)
            run.waitUntil { "Votre choix est enregistré." in run.dialogText() }
            // The popup's OK: the load curve of the band's day with its values, in the consent screen's place
            run.touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            run.waitUntil { run.current.findViewById<CombinedChart>(R.id.loadCurveChart)?.data?.barData?.entryCount == 48 }
            assertEquals(LoadCurveTest.longDay(day), run.current.findViewById<TextView>(R.id.load_curve_date_title).text.toString())
            assertEquals(null, ShellScreens.find(run) { it is EditLinkyConsentFragment })
            LoadCurveTest.backToFeed(run)
        }
    }

    /** karim (Zen Flex; in the copy the daily consent, no load-curve consent): the band opens the consent screen with its Zen Flex text, no error, under the toolbar; "Annuler" leaves it. */
    @Test
    fun zenFlexConsentScreenShowsItsText() = AccessRuns.withEnablers("AFFICHAGE_CDC") {
        val file = File(System.getProperty("standin.data"), "consents.json")
        val consents = JsonParser.parseString(file.readText()).asJsonObject
        consents.add("2000000011", consents.getAsJsonArray("2000000002").deepCopy().apply {
            removeAll { it.asJsonObject["typeConsentement"].asString == "LINKY_COURBE_DE_CHARGE" }
        })
        file.writeText(consents.toString())
        Session.instance = null // a new process: the other test's session is not kept
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "karim@example.org")
            SignInBrowser.openMenu(run)
            run.waitUntil { run.current.getString(R.string.menu_news_feed) in run.visibleText() }
            SignInBrowser.touchMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            touchFirstDayBand(run)
            run.waitUntil { ShellScreens.find(run) { it is EditLinkyConsentFragment && it.isVisible } != null }
            run.waitUntil { "Votre consommation heure par heure, pour suivre les jours de votre option." in run.visibleText() || run.dialogText().isNotEmpty() }
            check(run.dialogText().isEmpty()) { run.dialogText() }
            // The screen under the toolbar; the Back key keeps it (the first commit's rule), "Annuler" by a finger leaves it
            val screen = ShellScreens.find(run) { it is EditLinkyConsentFragment } as EditLinkyConsentFragment
            val toolbar = run.current.findViewById<View>(R.id.toolbar_actionbar)
            assertTrue(toolbar.isShown && IntArray(2).also { screen.requireView().getLocationInWindow(it) }[1] >= IntArray(2).also { toolbar.getLocationInWindow(it) }[1] + toolbar.height)
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            repeat(5) { run.idle() }
            assertTrue(screen.isVisible)
            val cancel = (screen.binding as FragmentEditConsentBinding).cancelButton
            cancel.requestRectangleOnScreen(Rect(0, 0, cancel.width, cancel.height), true)
            run.idle()
            run.touch(cancel)
            run.waitUntil { ShellScreens.find(run) { it is EditLinkyConsentFragment } == null }
            assertEquals("FIL D'ACTU", run.current.findViewById<TextView>(R.id.toolbar_title).text.toString())
        }
    }

    /** bruno, his load curve's consent given today (in a copy): a finger on the band opens the waiting screen, which says in words why no curve shows yet. */
    @Test
    fun theBandOpensTheWaitingScreenInWords() = AccessRuns.withEnablers("AFFICHAGE_CDC") {
        val file = File(System.getProperty("standin.data"), "consents.json")
        val consents = JsonParser.parseString(file.readText()).asJsonObject
        consents.getAsJsonArray("2000000002").map { it.asJsonObject }.first { it["typeConsentement"].asString == "LINKY_COURBE_DE_CHARGE" }
            .addProperty("dateDernierConsentement", java.time.LocalDate.now().toString())
        file.writeText(consents.toString())
        Session.instance = null // a new process: the other test's session is not kept
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            touchFirstDayBand(run)
            run.waitUntil { ShellScreens.find(run) { it is WaitingLoadCurveFragment && it.isVisible } != null }
            repeat(10) { run.idle() }
            // Its title, subtitle, description and button, in that order
            val words = listOf(R.string.load_curve_title, R.string.newsfeed_post_consent_waiting_energy, R.string.waiting_load_curve_description, R.string.waiting_load_curve_button)
                .map { run.current.getString(it) }
            fun texts(v: android.view.View): List<String> = if (!v.isShown) emptyList() else if (v is android.widget.TextView) listOf(v.text.toString())
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            assertEquals(words, texts((ShellScreens.find(run) { it is WaitingLoadCurveFragment } as WaitingLoadCurveFragment).requireView()))
        }
    }

    /** On the feed: its first day row's "Détail de ma consommation" band, by a finger. */
    private fun touchFirstDayBand(run: AppRun) {
        run.waitUntil { NewsFeedTimelineTest.items(run).any { it is NewsFeedListItem.DailyElecConsumptionItem } }
        val position = NewsFeedTimelineTest.items(run).indexOfFirst { it is NewsFeedListItem.DailyElecConsumptionItem }
        val list = NewsFeedTimelineTest.timeline(run)
        (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        run.idle()
        run.touch((list.findViewHolderForAdapterPosition(position) as DailyElecConsumptionHolder).binding.dailyElecConsumption.newsfeedDailyDataDetails)
    }
}
