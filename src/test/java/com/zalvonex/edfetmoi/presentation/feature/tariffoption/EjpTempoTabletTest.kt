package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet: the Tempo tab (celine made a Tempo customer in a copy of the data,
 * 600x960 dp; EjpTabletTest has the EJP tab) and the guest's options (600x960 dp, first: a guest
 * after a sign-in would find the session) show their day cards, their days-left title and their
 * links on the page, and a finger's tap on a link opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EjpTempoTabletTest {

    @Test
    fun tempoTabOnASmallTablet() = withOption("celine@example.org", "Tempo", "OPTION_TEMPO") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            val days = listOf(0L, 1L).map { run.current.getString(TempoDaysTest().label(LocalDate.now().plusDays(it))) }
            openOption(run) { days.all { d -> d in run.composeText() } && run.visibleText().any { it.startsWith("Jours restants au") } }
            check(run, "tempo-tablet", R.id.days_left_title, R.id.tempo_days_history, R.id.tempo_option_detail)
        }
    }

    @Test
    fun aGuestSeesTheDayCards() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            com.zalvonex.edfetmoi.presentation.feature.navigation.SideListTabletTest().guestScreen(run, "guest-signin-tablet")
            run.touch(run.current.findViewById(R.id.login_button_options))
            val days = listOf(0L, 1L).map { run.current.getString(TempoDaysTest().label(LocalDate.now().plusDays(it))) }
            run.waitUntil { run.composeText().containsAll(days) }
            check(run, "guest-options-tablet", R.id.composeTodayView, R.id.composeTomorrowView, R.id.img_gestes_utiles)
        }
    }

    /** Taps "Option tarifaire" in the side list and waits until [shown]. */
    internal fun openOption(run: AppRun, shown: () -> Boolean) {
        run.waitUntil { OtherRuns.viewWithText(run, "Option tarifaire") != null }
        run.touch(OtherRuns.viewWithText(run, "Option tarifaire")!!)
        run.waitUntil(done = shown)
    }

    /** The views [ids] on the page, nothing out of reach, and a finger's tap on the last one (a link) opens its page. */
    internal fun check(run: AppRun, shot: String, vararg ids: Int) {
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/$shot.png"))
        val root = run.current.window.decorView
        for (id in ids) {
            val view = run.current.findViewById<View>(id)
            val seen = Rect()
            assertTrue(run.current.resources.getResourceEntryName(id), view.getGlobalVisibleRect(seen) && seen.height() == view.height && seen.bottom <= root.height)
        }
        assertEquals(emptyList<String>(), run.unreachable())
        assertEquals(emptyList<String>(), run.unworded())
        // No empty alert block at the top: the tab gives it no message
        assertEquals(false, run.current.findViewById<View>(R.id.alert_message_title).isShown)
        run.touch(run.current.findViewById(ids.last()))
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
    }

    /** Runs [block] on a copy of the data where [email]'s electricity contract has [offer] with [option]. */
    internal fun withOption(email: String, offer: String, option: String, block: () -> Unit) = AccessRuns.withEnablers {
        val file = File(System.getProperty("standin.data"), "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        val contract = accounts.map { it.asJsonObject }.first { it["login"]?.asString == email }["agreements"].asJsonArray[0]
            .asJsonObject["contracts"].asJsonArray.map { it.asJsonObject }.first { it["energy"].asString == "ELECTRICITE" }
        contract.addProperty("offer", offer)
        contract.addProperty("tariffOption", option)
        file.writeText(accounts.toString())
        block()
    }
}
