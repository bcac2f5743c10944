package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.SubscriptionServicesSinistre
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A suggested troubleshooting solution (helene's equipment one) opens its subscription screen
 * (SubscriptionServicesSinistre), under a title, which gives the line that takes it, from the CMS
 * contacts: the row that the user taps to call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeClaimServiceTest {

    @Test
    fun theSuggestedSolutionShowsTheLineToCall() {
        AppRun().use { run ->
            // A device that can call: the line is tappable
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Solution dépannage équipements")
            run.waitUntil {
                (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is SubscriptionServicesSinistre && it.isVisible } &&
                    "0900000005" in run.visibleText()
            }
            run.screenshot(File("target/shots/subscribe-claim-service.png"))
            // A title, and the line to call is the row that the user taps
            assertTrue(run.current.findViewById<TextView>(R.id.titleTextView).text.isNotBlank())
            val line = run.current.findViewById<View>(R.id.relativeLayoutCallSubscribe)
            assertTrue(line.hasOnClickListeners() && line.findViewById<TextView>(R.id.phoneCallTextView2).text.toString() == "0900000005")
            assertEquals(emptyList<String>(), run.unreachable(line.rootView))
        }
    }
}
