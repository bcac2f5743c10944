package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The card of a contract on a green offer (hector) has an information button beside the
 * offer, which opens the green offer's details of the CMS offers document; its link opens the
 * offer's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GreenOfferTest {

    @Test
    fun theGreenOfferInformationOpensItsDetails() {
        AppRun().use { run ->
            ContractsScreen.open(run, "hector@example.org")
            ContractsScreen.tapCompose(run, "Électricité verte")
            run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            run.waitUntil { "Une offre verte" in ContractsScreen.composeText(run, dialog) }
            run.screenshot(File("target/shots/green-offer.png"), dialog)
            assertTrue("Garanties d'origine émises par le registre national." in ContractsScreen.composeText(run, dialog))
            ContractsScreen.tapCompose(run, "En savoir plus sur l'offre verte", dialog)
            assertEquals("/espace-client/offre-verte.html", ContractsScreen.nextPage(run).path)
        }
    }
}
