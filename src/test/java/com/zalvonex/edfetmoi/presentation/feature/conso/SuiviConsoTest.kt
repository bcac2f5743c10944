package com.zalvonex.edfetmoi.presentation.feature.conso

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.suiviconso.SuiviConsoFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy-management graph (celine: co-subscribed, one active electricity contract, with
 * AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC on in a copy of the data) takes the consumption
 * screen's first tab and opens on its month view: its time tabs show (the month tab's indicator
 * was looked up past the two tabs, and the screen threw).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuiviConsoTest {

    @Test
    fun energyManagementTabOpensOnTheMonths() = AccessRuns.withEnablers("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "celine@example.org")
            SignInBrowser.openMenuEntry(run, "Menu evol conso")
            run.waitUntil { ConsoScreens.all((run.current as FragmentActivity).supportFragmentManager).any { it is SuiviConsoFragment && it.isResumed } }
            run.waitUntil { run.composeText().containsAll(listOf("Années", "Mois")) }
            run.screenshot(File("target/shots/suivi-conso.png"))
        }
    }
}
