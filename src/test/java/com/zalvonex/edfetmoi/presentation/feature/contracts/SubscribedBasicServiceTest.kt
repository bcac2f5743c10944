package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.android.resources.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 55: a subscribed service of the basic kind (helene's consumption follow-up) opens its
 * description screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedBasicServiceTest {

    @Test
    fun theSubscribedServiceShowsItsDescription() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Suivi de consommation")
            val description = run.current.getString(R.string.suivi_conso_description)
            run.waitUntil { description in run.visibleText() }
            run.screenshot(File("target/shots/subscribed-basic-service.png"))
        }
    }
}
