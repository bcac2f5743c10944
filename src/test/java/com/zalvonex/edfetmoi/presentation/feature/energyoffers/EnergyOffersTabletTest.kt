package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import java.io.File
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
 * On a tablet: the offers list, signed in (jules, 1280x800 dp) and as a guest (600x960 dp).
 * On each tab a finger's tap on an offer's row selects it (no details button on a tablet): the row
 * takes the offer's colour, its title and description read on it, and the details pane shows it.
 * The guest's runs first: a guest after a sign-in would find the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EnergyOffersTabletTest {

    @Test
    fun aTapSelectsAnOfferOnEachTab() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "jules@example.org")
        run.waitUntil { OtherRuns.viewWithText(run, "Nos offres d'énergie") != null }
        run.touch(OtherRuns.viewWithText(run, "Nos offres d'énergie")!!)
        eachTab(run, "offers-tablet")
    }

    @Test
    @Config(qualifiers = "w600dp-h960dp")
    fun aGuestSelectsAnOfferOnEachTab() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.touch(run.current.findViewById(R.id.uikit_menu_options_id2))
            eachTab(run, "guest-offers-tablet")
        }
    }

    private fun eachTab(run: AppRun, shot: String) {
        run.waitUntil { rows(run).isNotEmpty() }
        val tabs = run.current.findViewById<TabLayout>(R.id.offersTabs)
        for (i in 0 until tabs.tabCount) {
            run.touch(tabs.getTabAt(i)!!.view)
            run.waitUntil { tabs.selectedTabPosition == i && rows(run).isNotEmpty() }
            val row = rows(run).last()
            val title = row.findViewById<TextView>(R.id.energyOfferTitle)
            run.touch(title)
            val description = row.findViewById<TextView>(R.id.energyOfferDesc).text.toString()
            run.waitUntil { row.isSelected && run.visibleText().count { it == description } >= 2 }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/$shot-$i.png"))
            val fill = (row.background.current as ColorDrawable).color
            for (id in intArrayOf(R.id.energyOfferTitle, R.id.energyOfferDesc)) {
                val colour = row.findViewById<TextView>(id).currentTextColor
                assertTrue("${title.text} ${Integer.toHexString(colour)} on ${Integer.toHexString(fill)}", SwitchContractTest.contrast(colour, fill) >= 4.5)
            }
            assertEquals(null, row.findViewById<View>(R.id.energyOfferBtn))
            assertEquals(emptyList<String>(), run.unworded())
        }
    }

    /** The offer rows on the screen. */
    private fun rows(run: AppRun): List<View> {
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
        return all(run.current.window.decorView).filter { it.findViewById<View>(R.id.energyOfferDesc) != null && it.id == View.NO_ID && it.isClickable && it.getGlobalVisibleRect(Rect()) }
    }
}
