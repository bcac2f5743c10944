package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.view.View
import com.zalvonex.edfetmoi.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on the meter-reading tile opens the meter reading, with the account's two meters. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeterReadingTileTest {

    @Test
    fun meterReadingTileOpensTheMeters() = DashboardTiles.onDashboard { run ->
        val tile = DashboardTiles.tile(run, "DashboardBlocReleveFragment").findViewById<View>(R.id.dashboard_bloc_releve_layout)
        run.waitUntil { run.unreachable(tile).isEmpty() }
        tile.performClick()
        // Each delivery point's number, labelled as the contract screen names it
        run.waitUntil { "Point de livraison (PDL) : 01234567890123" in run.visibleText() && "Point de comptage (PCE) : 21456789012345" in run.visibleText() }
    }
}
