package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on the consumption graph tile opens the consumption screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsumptionTileTest {

    @Test
    fun consumptionTileOpensTheConsumption() = DashboardTiles.onDashboard { run ->
        // the tile is clickable once its data has loaded
        run.waitUntil { runCatching { DashboardTiles.tapCompose(DashboardTiles.tile(run, "DashboardBlocGraphConsoFragment")) }.isSuccess }
        val title = run.current.getString(R.string.evol_conso_title)
        run.waitUntil { run.visibleText().any { it.equals(title, ignoreCase = true) } }
    }
}
