/*
 * Checks that the termination flag makes the contracts screen show a terminate action on helene's
 * cards, and that tapping it reaches the termination page. The test sets the flags before the app
 * starts, waits for both labels, takes a screenshot, taps one and checks the path of the next page
 * opened; tearDown then clears the standin.data property.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.android.resources.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With termination open (the RESILISATION flag), each running contract's card offers to
 * terminate it, which opens the customer portal's termination page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TerminateContractTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theCardOpensTheTerminationPage() {
        ContractsScreen.withFlags("RESILISATION")
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            val terminate = run.current.getString(R.string.contract_and_services_resiliate_contract)
            // Waits for exactly two composed texts equal to the label, one per running contract
            // card; a count of one or three keeps waiting.
            run.waitUntil { ContractsScreen.composeText(run).count { it == terminate } == 2 }
            run.screenshot(File("target/shots/terminate.png"))
            ContractsScreen.tapCompose(run, terminate)
            // Only the path is checked, so query parameters may vary.
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/resiliation-contrat.html", page.path)
        }
    }
}
