package com.zalvonex.edfetmoi.presentation.feature.conso

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.UserContractFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet, at both sizes, by a finger's taps: "Ma consommation" from the
 * side list (celine, the energy-management graph off in a copy) shows its € tab with its info
 * button, which opens the graph's information, then its kWh tab; the tips tile opens the tips with
 * the list beside the chosen tip's details, and a row of the list shows its tip there.
 * Here on a 600x960 dp tablet: celine's € and kWh tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoTabletTest {
    @Test
    fun consoTabsOnAPortraitTablet() = TabletRuns.conso("conso-tablet")
}

/** On a 1280x800 dp tablet: celine's € and kWh tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoLandscapeTabletTest {
    @Test
    fun consoTabsOnALandscapeTablet() = TabletRuns.conso("conso-tablet-land")
}

/**
 * On a 1280x800 dp tablet: celine's energy-management graph (its enabler on, as shipped), no bar's
 * details open, keeps her contract shown above it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoTabletTest {
    @Test
    fun graphKeepsTheContractOnALandscapeTablet() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "celine@example.org")
        run.waitUntil { OtherRuns.viewWithText(run, "Ma consommation") != null }
        run.touch(OtherRuns.viewWithText(run, "Ma consommation")!!)
        run.waitUntil(60_000) { run.composeText().containsAll(listOf("Années", "Mois")) }
        repeat(20) { run.idle() }
        run.screenshot(File("target/shots/suivi-conso-tablet-land.png"))
        assertEquals(View.VISIBLE, ConsoScreens.fragment<UserContractFragment>(run).binding.userContractView.visibility)
    }
}

/** On a 600x960 dp tablet: emile's tips, list and details side by side. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TipsTabletTest {
    @Test
    fun tipsOnAPortraitTablet() = TabletRuns.tips("eco-tips-tablet", "emile@example.org")
}

/** On a 1280x800 dp tablet: alice's tips, list and details side by side. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TipsLandscapeTabletTest {
    @Test
    fun tipsOnALandscapeTablet() = TabletRuns.tips("eco-tips-tablet-land", "alice@example.org")
}

/** The tablet runs (one sign-in per test class: a second one stalls). */
object TabletRuns {

    private fun whole(view: View) = Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width }

    fun conso(name: String) = AccessRuns.withEnablers {
        ConsoScreens.graphOff()
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            run.waitUntil { OtherRuns.viewWithText(run, "Ma consommation") != null }
            run.touch(OtherRuns.viewWithText(run, "Ma consommation")!!)
            run.waitUntil(60_000) { (run.current.findViewById<EDFBarChartLib>(R.id.chart_euro)?.data?.entryCount ?: 0) > 0 }
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/$name-euros.png"))
            // gSimilarChart: the comparison tab's zero-size Group, on which the first commit sets a listener
            assertEquals(emptyList<String>(), run.unreachable() - "gSimilarChart")
            assertEquals(emptyList<String>(), run.unworded())
            // The info button, tapped, shows the graph's information
            val info = run.current.findViewById<View>(R.id.conso_graph_infomation)
            assertTrue(whole(info))
            run.touch(info)
            run.waitUntil { run.dialogText().isNotEmpty() }
            run.screenshot(File("target/shots/$name-info.png"), org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
            run.idle()
            // The kWh tab, by a finger
            val tab = OtherRuns.viewWithText(run, run.current.getString(R.string.evol_conso_switch_kwh))!!
            run.touch(tab.parent as View)
            run.waitUntil(60_000) { (run.current.findViewById<EDFBarChartLib>(R.id.chart_kwh)?.data?.entryCount ?: 0) > 0 }
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/$name-kwh.png"))
            assertTrue(whole(run.current.findViewById(R.id.chart_kwh)))
            assertEquals(emptyList<String>(), run.unreachable() - "gSimilarChart")
        }
    }

    fun tips(name: String, login: String) = AppRun().use { run ->
        val tips = listOf("Baissez le chauffage d'un degré", "Éteignez les appareils en veille")
        SignInBrowser.toMainShell(run, login)
        run.waitUntil { "Je déménage" in run.visibleText() }
        // The tips tile lies below the window's edge: a finger's swipes up bring it on screen
        fun tile() = OtherRuns.fragment(run, "DashboardBlocAstucesFragment")?.view?.takeIf { whole(it) }
        val root = run.current.window.decorView
        repeat(40) { if (tile() == null) { run.swipe(root.width * 0.7f, root.height * 0.8f, root.height * 0.5f); repeat(5) { run.idle() } } }
        run.screenshot(File("target/shots/$name-dashboard.png"))
        val tile = checkNotNull(tile()) { run.visibleText().toString() }
        run.touch(tile)
        run.waitUntil { OtherRuns.fragment(run, "ConsumeBetterDetailsFragment") != null && OtherRuns.fragment(run, "ConsumeBetterListFragment") != null }
        repeat(30) { run.idle() }
        run.screenshot(File("target/shots/$name.png"))
        // The list beside the details, both on screen
        val list = OtherRuns.fragment(run, "ConsumeBetterListFragment")!!.requireView()
        val details = OtherRuns.fragment(run, "ConsumeBetterDetailsFragment")!!.requireView()
        assertTrue("${list.width}x${list.height}", whole(list) && list.height > 0)
        assertTrue("${details.width}x${details.height}", whole(details) && details.height > 0)
        // Each tip's row, tapped, shows that tip's details (the pager slides in the frames drawn)
        for (title in tips.reversed()) {
            run.touch(ProfileScreens.row(list) { it.text == title }!!)
            repeat(30) { run.idle(); run.screenshot(File("target/shots/$name-tapped.png")) }
            val shown = ConsoScreens.all(OtherRuns.fragment(run, "ConsumeBetterDetailsFragment")!!.childFragmentManager)
                .mapNotNull { it.view?.findViewById<TextView>(R.id.eco_gesture_title) }.filter { whole(it) }.map { it.text.toString() }
            assertEquals(listOf(title), shown)
        }
        assertEquals(emptyList<String>(), run.unreachable())
    }
}
