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
 * Job 56: a suggested breakdown-assistance service opens the packages the customer may take for
 * the delivery point (the services API's eligible packages, priced).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistancePackagesTest {

    @Test
    fun theSuggestedServiceListsItsPackages() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Assistance électricité et plomberie")
            run.waitUntil { "Assistance Électricité et Plomberie" in run.visibleText() }
            run.screenshot(File("target/shots/assistance-packages.png"))
            // Each package's know-more and select buttons have their words.
            assertTrue(run.visibleText().toString(), run.visibleText().count { it == "En savoir plus" } == 2 && run.visibleText().count { it == "Choisir ce forfait" } == 2)
            assertTrue(run.visibleText().toString(), run.visibleText().any { "8,99" in it })
            // The other package the delivery point may take, below the recommended one.
            assertTrue(run.visibleText().toString(), "Assistance Électricité" in run.visibleText() && run.visibleText().any { "5,99" in it })
        }
    }
}
