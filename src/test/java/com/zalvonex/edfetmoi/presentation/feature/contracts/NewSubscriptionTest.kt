package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 57: the suggested bill insurance opens its subscription screen: what it covers, its options
 * and the customer line that takes the subscription (the CMS contacts' "MonOffre" line).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewSubscriptionTest {

    @Test
    fun theSuggestedInsuranceShowsItsSubscription() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Assurance facture énergie")
            run.waitUntil { run.visibleText().any { "0900000005" in it } }
            run.screenshot(File("target/shots/new-subscription.png"))
        }
    }
}
