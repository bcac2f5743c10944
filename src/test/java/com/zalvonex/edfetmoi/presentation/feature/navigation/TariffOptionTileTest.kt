/*
 * Signs bruno in to the main shell, checks the other tariff bloc's view, then clicks the tariff
 * option bloc's root view and waits for the tariff option screen. The run is closed by use even
 * when a wait or an assertion fails.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire.DashboardBlocOptionTarifaireFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.DashboardBlocTariffOptionFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.TariffOptionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's tariff option tile (bruno's off-peak contract) opens the tariff option screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TariffOptionTileTest {

    @Test
    fun theTariffOptionTileOpensTheTariffOption() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            // Waits for the fragment's view as well as the fragment, since requireView below
            // throws while the view is still null.
            run.waitUntil { ShellScreens.find(run) { it is DashboardBlocTariffOptionFragment && it.view != null } != null }
            // The bloc's Zen Flex tile, not for this option, takes no tap at no height
            val bloc = ShellScreens.find(run) { it is DashboardBlocOptionTarifaireFragment }!!.requireView()
            // The three lists are joined, so any single finding fails the assertion and shows
            // itself in the failure message.
            assertEquals(emptyList<String>(), run.unworded(bloc) + run.unreachable(bloc) + run.unseen(bloc))
            // performClick goes straight to the root view's click handling, with no touch
            // dispatched from a screen point.
            ShellScreens.find(run) { it is DashboardBlocTariffOptionFragment }!!.requireView().performClick()
            run.waitUntil { ShellScreens.shown(run) is TariffOptionFragment }
        }
    }
}
