package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The customer's commercial action (the partner app's offer) shows the partner block on
 * the contracts screen; it opens the partner app's page, whose client-space button, once the popup
 * is confirmed, hands the partner app's address to the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartnerAppTest {

    @Test
    fun thePartnerBlockOpensThePartnerApp() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapCompose(run, "Pilotage du chauffage")
            run.waitUntil { "Votre offre de pilotage vous attend." in ContractsScreen.composeText(run) }
            run.screenshot(File("target/shots/partner-app.png"))
            ContractsScreen.tapCompose(run, run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.sowee_client_text))
            ContractsScreen.confirmDialog(run)
            assertEquals("https://partner-app.example/openapp", ContractsScreen.nextPage(run).toString())
        }
    }
}
