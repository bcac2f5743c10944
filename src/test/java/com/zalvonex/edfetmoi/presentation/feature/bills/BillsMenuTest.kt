package com.zalvonex.edfetmoi.presentation.feature.bills

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.bills.mybills.MesFactureFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bills: the menu's "Factures et paiements" opens the bills and payments screen, whose
 * first tab lists the account's bills (issue dates of the stand-in's data, newest first); tapping
 * a bill hands its PDF to a viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillsMenuTest {

    @Test
    fun theBillsAreListedAndOneOpensAsPdf() {
        AppRun().use { run ->
            val bills = BillsScreen.open(run, MesFactureFragment::class.java) { "Facture du" in it }
            val list = bills.requireView().findViewById<RecyclerView>(R.id.listViewBills)
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, 2000)
            assertEquals(
                listOf("07/07/2026", "08/01/2026", "08/07/2025"),
                BillsScreen.texts(bills.requireView()).filter { it.matches(Regex("\\d\\d/\\d\\d/\\d{4}")) }.take(3)
            )
            list.getChildAt(0).performClick()
            val shell = shadowOf(run.current)
            run.waitUntil { shell.peekNextStartedActivity() != null }
            val viewer = shell.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
            assertEquals("DOC-4000000103.pdf", viewer.data!!.lastPathSegment)
        }
    }
}

/** The bills and payments screen, opened from the menu as the user does. */
object BillsScreen {

    /** Signs [login] in, taps the menu's entry and waits until the tab [tab] shows a text that [shown] accepts. */
    fun <T : Fragment> open(run: AppRun, tab: Class<T>, login: String = "alice@example.org", shown: (List<String>) -> Boolean): T {
        SignInBrowser.toMainShell(run, login)
        return reopen(run, tab, shown)
    }

    /** Taps the menu's entry again (a new screen reads its data anew) and waits as [open] does. */
    fun <T : Fragment> reopen(run: AppRun, tab: Class<T>, shown: (List<String>) -> Boolean): T {
        val tabs = {
            (run.current as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<BillAndPaymentFragment>()
                .flatMap { if (it.isAdded) it.childFragmentManager.fragments else emptyList() }
                .filterIsInstance(tab)
        }
        val before = tabs()
        SignInBrowser.openMenuEntry(run, "Factures et paiements")
        var found: T? = null
        run.waitUntil {
            found = tabs().firstOrNull { it !in before && it.view != null && shown(texts(it.requireView())) }
            found != null
        }
        // The tab in view, the menu closed: the screen as the user sees it.
        val screen = found!!.requireParentFragment() as BillAndPaymentFragment
        val pages = screen.binding.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter
        screen.binding.viewPager.setCurrentItem((0 until pages.count).first { pages.getItem(it) === found }, false)
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        run.idle()
        return found!!
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
