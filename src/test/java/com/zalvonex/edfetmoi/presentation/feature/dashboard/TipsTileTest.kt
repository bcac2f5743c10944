package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tips tile shows one of the backend's tips (eco-gestes); a tap opens the tips at that one,
 * whose row opens the tip's details over the list, on a background of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TipsTileTest {

    private val tips = mapOf(
        "Baissez le chauffage d'un degré" to "19 °C dans les pièces à vivre, 17 °C dans les chambres.",
        "Éteignez les appareils en veille" to "Une multiprise à interrupteur coupe tout d'un geste.",
    )

    @Test
    fun tipsTileShowsATipAndOpensIt() = DashboardTiles.onDashboard { run ->
        run.waitUntil { run.visibleText().any { it in tips.values } }
        val shown = tips.entries.first { it.value in run.visibleText() }
        DashboardTiles.tile(run, "DashboardBlocAstucesFragment").performClick()
        run.waitUntil { shown.key in run.visibleText() }
        repeat(30) { run.idle() } // the screen's fade-in animations end
        run.screenshot(File("target/shots/eco-tips.png"))
        ProfileScreens.row(OtherRuns.fragment(run, "ConsumeBetterListFragment")!!.requireView()) { it.text == shown.key }!!.performClick()
        run.waitUntil { OtherRuns.fragment(run, "ConsumeBetterDetailsFragment")?.view != null && shown.value in run.visibleText() }
        repeat(30) { run.idle() }
        assertTrue(run.opaque(OtherRuns.fragment(run, "ConsumeBetterDetailsFragment")!!.requireView()))
        run.screenshot(File("target/shots/eco-tip-details.png"))
    }
}
