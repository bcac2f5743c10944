/*
 * Signs in, waits for the payment tile to be filled, reads its amount, then taps it and waits for
 * the bills screen. Each step waits on a condition rather than a fixed delay, so the checks only
 * read the tile after the run has bound its data.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dashboard's payment tile: it shows the account's monthly instalment (74 € + 96 €), and
 * tapping it opens the bills and payments screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DashboardPaymentTileTest {

    @Test
    fun theTileShowsTheInstalmentAndOpensTheBills() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            val tile = run.current.findViewById<View>(R.id.dashboard_bloc_paiement)
            // A non-null tag is taken as the sign that the tile is filled; the amount check below
            // relies on it.
            run.waitUntil { tile.tag != null }
            // 170,00 € is the two instalments summed: 74 + 96.
            assertTrue(run.visibleText().toString(), run.visibleText().any { "170,00 €" in it })
            // The test taps only once run.unreachable lists nothing for the tile.
            run.waitUntil { run.unreachable(tile).isEmpty() }
            tile.performClick()
            run.waitUntil {
                (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is BillAndPaymentFragment && it.isVisible }
            }
        }
    }
}
