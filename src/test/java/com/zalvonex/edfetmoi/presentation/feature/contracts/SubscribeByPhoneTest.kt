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
 * Job 57: a suggested service taken by phone opens its call screen: what the service is and the
 * customer line to call, from the CMS contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeByPhoneTest {

    @Test
    fun theSuggestedServiceShowsTheLineToCall() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Bilan conso expert")
            val title = run.current.getString(R.string.evol_conso_expert_statement)
            run.waitUntil { title in run.visibleText() && "0900000005" in run.visibleText() }
            run.screenshot(File("target/shots/subscribe-by-phone.png"))
        }
    }
}
