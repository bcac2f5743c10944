package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main shell's toolbar: its profile action opens the profile; the calendar action is left to
 * the news feed, which shows it. The actions show their words. After the profile, Back (as the
 * app's screens send it) and the menu's entries show their screens' titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolbarProfileActionTest {

    @Test
    fun theToolbarProfileActionOpensTheProfile() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            val menu = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar).menu
            run.waitUntil { menu.findItem(R.id.action_profile)?.isVisible == true }
            assertTrue("the calendar is the news feed's", menu.findItem(R.id.action_calendar)?.isVisible == false)
            run.screenshot(File("target/shots/dashboard.png"))
            val toolbar = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar)
            assertEquals(listOf(emptyList<String>(), emptyList()), listOf(unwordedActions(toolbar), run.unworded(toolbar)))
            fun openProfile() {
                run.touch(toolbar.findViewById(R.id.action_profile))
                run.waitUntil { ShellScreens.shown(run) is ProfileFragment }
            }
            fun title() = run.current.findViewById<TextView>(R.id.toolbar_title).text.toString()
            openProfile()
            run.screenshot(File("target/shots/profile.png"))
            // Back from the profile, as its screens go back, leads to the dashboard under its title
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
            assertEquals("TABLEAU DE BORD", title())
            // and the menu's screens show theirs after the profile
            openProfile()
            run.touch(toolbar.getChildAt((0 until toolbar.childCount).first { toolbar.getChildAt(it) is ImageButton }))
            SignInBrowser.letDrawerSlide(run)
            SignInBrowser.touchMenuEntry(run, run.current.getString(R.string.menu_bills_and_payment))
            run.waitUntil { ShellScreens.shown(run) is BillAndPaymentFragment }
            assertEquals("FACTURES ET PAIEMENTS", title())
            run.screenshot(File("target/shots/profile-then-bills.png"))
        }
    }

    companion object {
        /** The toolbar's actions shown without a word (an icon alone, the overflow button), by their descriptions. */
        fun unwordedActions(toolbar: Toolbar): List<String> = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filterIsInstance<ActionMenuView>().flatMap { menu -> (0 until menu.childCount).map { menu.getChildAt(it) } }
            .filter { it.isShown && (it as? TextView)?.text.isNullOrBlank() }
            .map { it.contentDescription?.toString() ?: it.javaClass.simpleName }
    }
}
