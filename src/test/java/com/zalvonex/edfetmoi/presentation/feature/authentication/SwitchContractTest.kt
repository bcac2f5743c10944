package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListBottomSheetFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListDialogFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Switching contracts: diane has two agreements (both co-subscribed to Equilibre, whose consumption
 * screen holds the contract picker); the picker shows the selected one, its list offers both, and
 * choosing the other makes it the shell's agreement, whose address the picker then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwitchContractTest {

    @Test
    fun otherAgreementIsShownAfterTheSwitch() {
        AppRun().use { run ->
            val list = openPicker(run)
            val rows = list.requireView().findViewById<RecyclerView>(R.id.add_contract_recycler_view)
            run.waitUntil { (rows.adapter?.itemCount ?: 0) == 2 }
            run.screenshot(File("target/shots/contract-list.png"), list.dialog!!.window!!.decorView)
            // Each row's name is readable on the row's fill, the selected one's and the other's.
            for (position in 0..1) {
                val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
                val name = row.findViewById<android.widget.TextView>(R.id.item_contract_name)
                val fill = (row.background as android.graphics.drawable.ColorDrawable).color
                assertTrue("row $position: ${Integer.toHexString(name.currentTextColor)} on ${Integer.toHexString(fill)}", contrast(name.currentTextColor, fill) >= 3.0)
            }
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            run.waitUntil { run.visibleText().any { "CHEMIN DES VIGNES" in it } }
            run.screenshot(File("target/shots/contract-switched.png"))
            assertEquals("2000000015", (run.current as EDFFragmentActivityPrivate).getSelectedTradeAgreement()!!.tradeAgreementEntity!!.id)
        }
    }

    companion object {
        /** The contrast ratio of two opaque colours (1 for the same colour, 21 for black on white). */
        fun contrast(a: Int, b: Int): Double {
            fun luminance(c: Int) = listOf(android.graphics.Color.red(c), android.graphics.Color.green(c), android.graphics.Color.blue(c))
                .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
                .let { (r, g, bl) -> 0.2126 * r + 0.7152 * g + 0.0722 * bl }
            val (light, dark) = listOf(luminance(a), luminance(b)).sortedDescending()
            return (light + 0.05) / (dark + 0.05)
        }

        /**
         * On a tablet: diane's "Ma consommation" from the side list; a finger on the
         * contract header opens the list in a window wide enough for its rows, whose close control
         * (worded, in reach) closes it; opened again, a finger on the other agreement switches to it.
         */
        fun switchOnATablet(run: AppRun, shot: String) {
            SignInBrowser.toMainShell(run, "diane@example.org")
            run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation") != null }
            run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation")!!)
            run.waitUntil(60_000) { run.visibleText().any { "RUE DU MOULIN" in it } }
            fun list() = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserContractListDialogFragment>().singleOrNull()
            run.touch(run.current.findViewById(R.id.item_layout))
            run.waitUntil { list()?.dialog?.isShowing == true }
            val window = list()!!.dialog!!.window!!.decorView
            run.touch(window.findViewById(R.id.button_close_add_contract))
            run.waitUntil { list() == null }
            run.touch(run.current.findViewById(R.id.item_layout))
            run.waitUntil { (list()?.view?.findViewById<RecyclerView>(R.id.add_contract_recycler_view)?.childCount ?: 0) == 2 }
            repeat(5) { run.idle() }
            val root = list()!!.dialog!!.window!!.decorView
            run.screenshot(File("target/shots/contract-list-$shot.png"), root)
            assertEquals(emptyList<String>(), run.unworded(root))
            assertEquals(emptyList<String>(), run.unreachable(root))
            val rows = root.findViewById<RecyclerView>(R.id.add_contract_recycler_view)
            assertTrue("${rows.width}", rows.width >= root.resources.displayMetrics.density * 300)
            run.touch((0 until 2).map { rows.getChildAt(it) }.single { it.hasOnClickListeners() })
            run.waitUntil { run.visibleText().any { "CHEMIN DES VIGNES" in it } }
            run.screenshot(File("target/shots/contract-switched-$shot.png"))
            assertEquals("2000000015", (run.current as EDFFragmentActivityPrivate).getSelectedTradeAgreement()!!.tradeAgreementEntity!!.id)
        }

        /** diane signed in, on Equilibre's consumption screen, the contract picker's list opened. */
        fun openPicker(run: AppRun): UserContractListBottomSheetFragment {
            SignInBrowser.toMainShell(run, "diane@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
            run.waitUntil { run.visibleText().any { "RUE DU MOULIN" in it } }
            run.current.findViewById<View>(R.id.item_layout).performClick()
            run.idle()
            return (run.current as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<UserContractListBottomSheetFragment>().single()
        }
    }
}

/** The contract picker at 600x960 dp (see [SwitchContractTest.switchOnATablet]). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SwitchContractTabletTest {

    @Test
    fun thePickerSwitchesOnATablet() = AppRun().use { run -> SwitchContractTest.switchOnATablet(run, "600") }
}

