package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.TempoDaysTest
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet: the side list's other entries (bills and payments with their tabs, meter
 * reading, contracts), each opened by a finger's tap on its row or tab (alice), at both sizes: each
 * screen shows its page, and its controls are worded, seen and in reach; the Back key from each
 * entry's screen shows the dashboard under its title, never an empty pane. The public
 * shell has no side list: a guest's sign-in screen and day colours take the whole width.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideListTabletTest {

    @Test
    fun theEntriesOnASmallTablet() = sweep("small")

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun theEntriesOnALargeTablet() = sweep("large")

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun aGuestsScreensOnALargeTablet() {
        Session.instance = null // a new process: the other test's session is not kept
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            guestScreen(run, "guest-signin-large")
            run.touch(run.current.findViewById(R.id.login_button_options))
            val days = listOf(0L, 1L).map { run.current.getString(TempoDaysTest().label(LocalDate.now().plusDays(it))) }
            run.waitUntil { run.composeText().containsAll(days) }
            guestScreen(run, "guest-options-large")
        }
    }

    /** The public shell's page across the screen: no side list's column (this shell has none), its controls worded and in reach. */
    internal fun guestScreen(run: AppRun, shot: String) {
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/$shot.png"))
        assertEquals(false, run.current.findViewById<View>(R.id.tablet_menu).isShown)
        assertEquals(run.current.window.decorView.width, run.current.findViewById<View>(R.id.mainLevelFragment).width)
        assertEquals(emptyList<String>(), run.unreachable())
        assertEquals(emptyList<String>(), run.unworded())
    }

    private fun sweep(size: String) = AppRun().use { run ->
        Session.instance = null // a new process: the other test's session is not kept
        SignInBrowser.toMainShell(run, "alice@example.org")
        val faults = mutableListOf<String>()
        for ((entry, shown) in ENTRIES) {
            runCatching {
                run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
                run.touch(OtherRuns.viewWithText(run, entry)!!)
                run.waitUntil { (run.visibleText() + run.composeText()).any(shown) }
                repeat(20) { run.idle() }
                run.screenshot(File("target/shots/sidelist-$size-${entry.take(12)}.png"))
                faults += (run.unreachable().map { "unreachable $it" } + run.unworded().map { "unworded $it" } + run.unseen().map { "unseen $it" })
                    .map { "$entry: $it" }
            }.onFailure { faults += "$entry: ${it.message?.take(600)}" }
        }
        assertEquals(emptyList<String>(), faults)
    }

    /** Each entry's screen, then the Back key: the dashboard alone in the main pane, under its title. */
    internal fun back(size: String) = AppRun().use { run ->
        Session.instance = null // a new process: the other test's session is not kept
        SignInBrowser.toMainShell(run, "alice@example.org")
        val home = run.current.getString(R.string.menu_dashboard)
        val faults = mutableListOf<String>()
        for (entry in BACK_ENTRIES) {
            runCatching {
                run.waitUntil { OtherRuns.viewWithText(run, entry) != null }
                run.touch(OtherRuns.viewWithText(run, entry)!!)
                run.waitUntil { ShellScreens.shown(run).let { it != null && it !is DashBoardFragment } }
                repeat(10) { run.idle() }
                (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
                repeat(10) { run.idle() }
                val pane = (run.current as FragmentActivity).supportFragmentManager.fragments.filter { it.id == R.id.main_container && it.isVisible }
                val title = run.current.findViewById<TextView>(R.id.toolbar_title).text.toString()
                if (pane.size != 1 || !title.equals(home, ignoreCase = true)) faults += "$entry: $title ${pane.map { it.javaClass.simpleName }}"
            }.onFailure { faults += "$entry: ${it.message?.take(300)}" }
        }
        run.screenshot(File("target/shots/sidelist-back-$size.png"))
        assertEquals(emptyList<String>(), faults)
    }

    internal companion object {
        /** Side list entries whose screens Back leaves for the dashboard. */
        val BACK_ENTRIES = listOf("Factures et paiements", "Contrats et services", "Relevé de compteur", "Contacts", "Je déménage", "Nos offres d'énergie")

        /** Each entry (a side list row or a tab) and a text that its page shows. */
        val ENTRIES = listOf(
            "Factures et paiements" to { it: String -> it.startsWith("Facture du") }, "Mes paiements" to { it: String -> it == "MME ALICE MARTIN" },
            "Mon échéancier" to { it: String -> it.startsWith("05/12/") }, "Relevé de compteur" to { it: String -> it == "Mon relevé d'électricité" },
            "Contrats et services" to { it: String -> it == "Mon contrat d'électricité" }
        )
    }
}

/** The Back key from the side list's screens on a small tablet (a class of its own: one sign-in per class). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideListBackTabletTest {
    @Test
    fun backFromTheEntriesShowsTheDashboard() = SideListTabletTest().back("small")
}

/** The same on a large tablet. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideListBackLargeTabletTest {
    @Test
    fun backFromTheEntriesShowsTheDashboard() = SideListTabletTest().back("large")
}
