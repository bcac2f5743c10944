package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.SubscriptionServicesSinistre
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A suggested troubleshooting solution (helene's equipment one) opens its subscription screen
 * (SubscriptionServicesSinistre), which gives the line that takes it, from the CMS contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeClaimServiceTest {

    @Test
    fun theSuggestedSolutionShowsTheLineToCall() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Solution dépannage équipements")
            run.waitUntil {
                (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is SubscriptionServicesSinistre && it.isVisible } &&
                    "0900000005" in run.visibleText()
            }
            run.screenshot(File("target/shots/subscribe-claim-service.png"))
        }
    }
}
