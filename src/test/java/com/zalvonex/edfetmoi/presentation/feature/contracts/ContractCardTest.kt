package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.android.resources.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Contrats et services" shows a card per contract (offer, tariff option, power, delivery
 * point; the gas contract's price zone) and, unfolded, the prices of the contract's offer that
 * apply today for its power (the stand-in's price grid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp") // a tall screen: the gas card is drawn
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContractCardTest {

    @Test
    fun theCardsShowTheContractsAndTheirPrices() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            run.waitUntil { "Avantage Gaz" in ContractsScreen.composeText(run) }
            val card = ContractsScreen.composeText(run)
            for (shown in listOf("Tarif Bleu", "Heures Creuses", "9 kVA", "087 654 321 098 76", "Tarif B1", "Zone tarifaire 3")) {
                assertTrue("$shown in $card", shown in card)
            }
            run.screenshot(File("target/shots/contract-card.png"))
            // The electricity and gas cards' titles and the prices link read on the cards' fill
            for (text in listOf(card.first { "lectricit" in it }, "Détail des prix", run.current.getString(R.string.contract_and_services_my_gas_contract))) {
                val contrast = ContractsScreen.composeContrast(run, text)
                assertTrue("$text: $contrast", contrast >= 3.0)
            }
            ContractsScreen.tapCompose(run, "Détail des prix")
            run.waitUntil { "16,55 €/mois" in ContractsScreen.composeText(run) }
            assertTrue("0,1696 €/kWh" in ContractsScreen.composeText(run))
            assertTrue(ContractsScreen.composeText(run).containsAll(listOf("Abonnement mensuel", "Prix du kWh")))
        }
    }
}

/**
 * karim's card (a class of its own: one start of the app per test class) names his offer in words
 * under "Mon offre", not spelled from its code (ELEC_PE_ZENFLEX, which the CMS does not name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ZenFlexContractCardTest {

    @Test
    fun theCardNamesTheOffer() {
        AppRun().use { run ->
            ContractsScreen.open(run, "karim@example.org")
            run.waitUntil { "Mon offre" in ContractsScreen.composeText(run) }
            val card = ContractsScreen.composeText(run)
            assertEquals(card.toString(), "Zen Flex", card[card.indexOf("Mon offre") + 1])
        }
    }
}
