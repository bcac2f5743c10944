package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 52: "Contrats et services" shows a card per contract (offer, tariff option, power, delivery
 * point; the gas contract's price zone) and, unfolded, the prices of the contract's offer that
 * apply today for its power (the stand-in's price grid).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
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
            // The electricity card's title and its prices link read on the card's fill
            for (text in listOf(card.first { "lectricit" in it }, "Détail des prix")) {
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
