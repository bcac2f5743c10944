package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import com.zalvonex.edfetmoi.presentation.feature.contracts.old.ContractsAndServicesFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy offers from the menu: once the offers on sale are read (the CMS documents and the
 * offers API of the stand-in backend), the screen shows a tab per kind of offer with its
 * description from the CMS. An offer open to online subscription (Vert Électrique) shows its
 * details over the offers (its description on screen, on a background of their own), whose
 * "Souscrire en ligne" opens the customer site's subscription page (the CMS URL list's
 * CP_SOUSCRIPTION_OFFRE) for that offer in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyOffersMenuTest {

    @Test
    fun menuEntryShowsTheOfferTabsAndAnOfferIsSubscribedOnline() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Nos offres d'énergie")
            run.waitUntil { "Nos offres d'électricité." in run.visibleText() && "Nos offres de gaz naturel." in run.visibleText() }
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.energy_offers_details_button) in run.visibleText())
            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
            run.waitUntil { OtherRuns.viewWithText(run, "Vert Électrique") != null }
            assertEquals(emptyList<String>(), run.unworded())
            OtherRuns.openOffer(run, "Vert Électrique")
            run.waitUntil { run.current.findViewById<View>(R.id.offer_details_subscribe_link)?.isShown == true }
            run.waitUntil { details(run)?.requireView()?.findViewById<TextView>(R.id.offer_details_text_top)?.text?.isNotEmpty() == true }
            run.idle()
            assertTrue(details(run)!!.requireView().findViewById<TextView>(R.id.offer_details_text_top).getGlobalVisibleRect(Rect()))
            assertTrue(run.opaque(details(run)!!.requireView()))
            // its power in the selector and that power's prices
            assertEquals("6 kVA", details(run)!!.requireView().findViewById<Spinner>(R.id.offer_details_spinner_power).selectedItem)
            assertTrue(run.visibleText().toString(), "Prix du kWh : 0,1952 €/kWh" in run.visibleText())
            OtherRuns.screenshot(run, "offer-details")
            run.current.findViewById<View>(R.id.offer_details_subscribe_link).performClick()
            val page = OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }.data!!
            assertEquals("/souscription/orientation.html", page.path)
            assertEquals("VERT_ELECTRIQUE", page.getQueryParameter("codeoffre"))
            assertEquals("ELEC", page.getQueryParameter("energie"))
            assertTrue(URL(page.toString()).readText().contains("<h1>Souscrire une offre</h1>"))

            // Back from the offer: the list's title reads on the toolbar, the gas offer's title on white
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { details(run)?.view == null }
            OtherRuns.screenshot(run, "offers-after-back")
            val toolbar = run.current.findViewById<View>(R.id.toolbar_actionbar)
            val title = run.current.findViewById<TextView>(R.id.toolbar_title)
            assertTrue(SwitchContractTest.contrast(title.currentTextColor, (toolbar.background as ColorDrawable).color) >= 3.0)
            val gas = OtherRuns.viewWithText(run, "Avantage Gaz") as TextView
            assertTrue(SwitchContractTest.contrast(gas.currentTextColor, Color.WHITE) >= 3.0)
        }
    }

    /** The menu's "Contrats et services" over an offer, then Back: the dashboard under its title, as from the dashboard. */
    @Test
    fun backFromAMenuScreenOverAnOfferGivesTheDashboard() {
        AppRun().use { run ->
            Session.instance = null // a new process: the other test's session is not kept
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Nos offres d'énergie")
            run.waitUntil { OtherRuns.viewWithText(run, "Vert Électrique") != null }
            OtherRuns.openOffer(run, "Vert Électrique")
            run.waitUntil { details(run)?.view != null }
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contract_services))
            run.waitUntil { ShellScreens.shown(run) is ContractsAndServicesFragment }
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
            run.idle()
            assertEquals("TABLEAU DE BORD", run.current.findViewById<TextView>(R.id.toolbar_title).text.toString())
        }
    }

    private fun details(run: AppRun) = OtherRuns.fragment(run, "ElecOfferDetailsFragment") ?: OtherRuns.fragment(run, "GasOfferDetailsFragment")
}
