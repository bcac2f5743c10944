package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy offers from the menu: once the offers on sale are read (the CMS documents and the
 * offers API of the stand-in backend), the screen shows a tab per kind of offer with its
 * description from the CMS; an offer's button opens its details over the offers (its description
 * on screen), on a background of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyOffersMenuTest {

    @Test
    fun menuEntryShowsTheOfferTabs() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Menu énergie offres")
            run.waitUntil { "Nos offres d'électricité." in run.visibleText() && "Nos offres de gaz naturel." in run.visibleText() }
            println("== ${run.visibleText()}")
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.energy_offers_details_button) in run.visibleText())
            run.current.findViewById<View>(R.id.energyOfferBtn).performClick()
            run.waitUntil { details(run)?.requireView()?.findViewById<TextView>(R.id.offer_details_text_top)?.text?.isNotEmpty() == true }
            run.idle()
            assertTrue(details(run)!!.requireView().findViewById<TextView>(R.id.offer_details_text_top).getGlobalVisibleRect(Rect()))
            assertTrue(run.opaque(details(run)!!.requireView()))
            OtherRuns.screenshot(run, "offer-details")
        }
    }

    private fun details(run: AppRun) = OtherRuns.fragment(run, "ElecOfferDetailsFragment") ?: OtherRuns.fragment(run, "GasOfferDetailsFragment")
}
