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

/**
 * Job 55: hector's subscribed bill insurance opens its screen: its monthly cost, subscription day
 * and monthly compensation (the recurrent services PSC124-1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedInsuranceTest {

    @Test
    fun theSubscribedInsuranceShowsItsCostAndDate() {
        AppRun().use { run ->
            ContractsScreen.open(run, "hector@example.org")
            ContractsScreen.tapRow(run, "Assurance facture énergie")
            run.waitUntil { "Indemnisation mensuelle : 150" in run.visibleText() && "Appeler 0900000033" in run.visibleText() }
            run.screenshot(File("target/shots/subscribed-insurance.png"))
            assertEquals(emptyList<String>(), run.unworded())
            // The monthly cost in whole euros, as the screen formats it, and the subscription day.
            assertTrue(run.visibleText().toString(), "6" in run.visibleText() && "15/01/2024" in run.visibleText())
        }
    }
}
