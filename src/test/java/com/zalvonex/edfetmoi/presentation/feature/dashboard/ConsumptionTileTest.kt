package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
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

/**
 * For a co-subscribed customer (celine, on a copy of the data where her readings are half as high
 * again) the consumption tile is the euro graph of the last twelve months read, oldest first, each
 * under its short name with its cost (kWh at the contract's price and the standing charge of each
 * day). A class of its own: one start of the app per test class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class EuroTileTest {

    @Test
    fun euroTileShowsTheLastTwelveMonths() = AccessRuns.withEnablers {
        ConsoScreens.scaleReadings(CONTRACT, 1.5)
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            val months = (12 downTo 1).map { YearMonth.now(ConsoScreens.FRANCE).minusMonths(it.toLong()) }
            // the service answers cents, the tile whole euros
            val costs = months.map { "${(Math.round(ConsoScreens.monthlyCost(CONTRACT, it) * 100) / 100.0).roundToInt()} €" }
            val names = months.map { it.month.getDisplayName(TextStyle.SHORT, Locale.FRANCE) }
            fun texts() = runCatching { DashboardTiles.composeText(DashboardTiles.tile(run, "DashboardBlocGraphConsoFragment")) }.getOrDefault(emptyList())
            run.waitUntil { texts().count { it.endsWith(" €") } == 12 }
            assertEquals(costs, texts().filter { it.endsWith(" €") })
            assertEquals(names, texts().filter { it in names })
            // each price and month name in whole words, at 320 dp
            val tile = DashboardTiles.tile(run, "DashboardBlocGraphConsoFragment")
            run.screenshot(java.io.File("target/shots/euro-tile.png"), tile)
            assertEquals(emptyList<String>(), DashboardTiles.brokenWords(tile).filter { it in costs || it in names })
        }
    }

    private companion object {
        const val CONTRACT = "3000000123"
    }
}
