package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.SubscriptionServiceAvailableOptionView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The suggested bill insurance opens its subscription screen: what it covers, its options
 * and the customer line that takes the subscription (the CMS contacts' "MonOffre" line), whose call
 * button lies where the user taps it (the page scrolls); each formula's title above its text.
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
            // The call button, with the line, where the user taps it (the page scrolls)
            val call = run.current.findViewById<android.widget.Button>(R.id.subscriptionServiceFooterCallButton)
            assertTrue(call.isShown && "0900000005" in call.text)
            assertEquals(emptyList<String>(), run.unreachable(call.rootView))
            // In reading order: the service's title first, the line to call after what it offers
            fun top(id: Int) = IntArray(2).also { run.current.findViewById<android.view.View>(id).getLocationInWindow(it) }[1]
            assertTrue(top(R.id.subscriptionServiceHeaderTitle) < top(R.id.subscriptionServiceInfoFirstTitle))
            assertTrue(top(R.id.subscriptionServiceCoveredSituationsTitle) < top(R.id.subscriptionServiceFooterCallButton))
            // Each formula's title ("Formule 1") shows above its text
            for (id in intArrayOf(R.id.subscriptionServiceFirstAvailableOption, R.id.subscriptionServiceSecondAvailableOption, R.id.subscriptionServiceThirdAvailableOption)) {
                val option = run.current.findViewById<SubscriptionServiceAvailableOptionView>(id).binding
                assertTrue(option.serviceSubscriptionAvailableOptionPrice.height > 0 && option.serviceSubscriptionAvailableOptionPrice.bottom <= option.serviceSubscriptionAvailableOptionDescription.top)
            }
        }
    }
}
