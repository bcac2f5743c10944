package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The energy offers from the menu: once the offers on sale are read (the CMS documents and the
 * offers API of the stand-in backend), the screen shows a tab per kind of offer with its
 * description from the CMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EnergyOffersMenuTest {

    @Test
    fun menuEntryShowsTheOfferTabs() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Menu énergie offres")
            run.waitUntil { "Nos offres d'électricité." in run.visibleText() && "Nos offres de gaz naturel." in run.visibleText() }
            println("== ${run.visibleText()}")
            org.junit.Assert.assertTrue(run.visibleText().toString(), run.current.getString(R.string.energy_offers_details_button) in run.visibleText())
        }
    }
}
