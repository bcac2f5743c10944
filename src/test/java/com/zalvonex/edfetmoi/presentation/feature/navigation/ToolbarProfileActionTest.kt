package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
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
 * the news feed, which shows it. The actions show their words.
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
            menu.performIdentifierAction(R.id.action_profile, 0)
            run.waitUntil { ShellScreens.shown(run) is ProfileFragment }
            run.screenshot(File("target/shots/profile.png"))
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
