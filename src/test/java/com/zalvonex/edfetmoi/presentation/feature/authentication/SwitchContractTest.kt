package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist.usercontractlist.UserContractListBottomSheetFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import java.io.File
import org.junit.Assert.assertEquals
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
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            run.waitUntil { run.visibleText().any { "CHEMIN DES VIGNES" in it } }
            run.screenshot(File("target/shots/contract-switched.png"))
            assertEquals("2000000015", (run.current as EDFFragmentActivityPrivate).getSelectedTradeAgreement()!!.tradeAgreementEntity!!.id)
        }
    }

    companion object {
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
