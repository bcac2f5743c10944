package com.zalvonex.edfetmoi.presentation.feature.navigation

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.pilotage.PilotageFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The links whose pages have no screen of their own in the app, routed by the main navigator to
 * the screens the shell's navigation gives them: the referral operation to the energy offers, the
 * emergency call to the contracts and services, Tarif Bleu to the dashboard; and the equipment
 * control's two links (a campaign's, the routines' with the routine that the link names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkOnlyDestinationsTest {

    @Test
    fun linksWithoutAScreenOpenTheirShellScreens() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "alice@example.org")
        val activity = run.current as FragmentActivity
        MainNavigator.navigateToDeeplink(activity, EDFRedirectionUrl.OPERATION_MEMBER_GETTER)
        run.waitUntil { "Nos offres d'électricité." in run.visibleText() }
        OtherRuns.screenshot(run, "deeplink-referral")

        MainNavigator.navigateToDeeplink(activity, EDFRedirectionUrl.ASSISTANCE_APPELDEPANNAGE)
        run.waitUntil { ShellScreens.shown(run) is ContractsAndServicesFragment && "2000000001" in run.visibleText() }
        OtherRuns.screenshot(run, "deeplink-emergency-call")

        MainNavigator.navigateToDeeplink(activity, EDFRedirectionUrl.TARIFBLEU)
        run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }

        // alice's equipment page loads in a web view, whose loader spins until the page says it
        // has finished, which Robolectric's web view never does: frames then follow the clock.
        ShadowChoreographer.setPaused(true)
        MainNavigator.navigateToDeeplink(activity, EDFRedirectionUrl.PILOTAGE)
        run.waitUntil { ShellScreens.shown(run) is PilotageFragment }
        // The routines' link's parameters, as the public shell keeps them from the link's query.
        TrackingUtils.urlParameters[EDFRedirectionUrl.PILOTAGE_ROUTINES] = mutableMapOf("ROUTINE" to "CHAUFFAGE")
        MainNavigator.navigateToDeeplink(activity, EDFRedirectionUrl.PILOTAGE_ROUTINES)
        run.waitUntil { (ShellScreens.shown(run) as? PilotageFragment)?.viewModel?.routineType == "CHAUFFAGE" }
    }
}
