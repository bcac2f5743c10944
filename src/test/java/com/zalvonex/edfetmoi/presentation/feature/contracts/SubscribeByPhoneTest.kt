package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.android.resources.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A suggested service taken by phone opens its call screen: what the service is and the
 * customer line to call, from the CMS contacts, which a finger on its number calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeByPhoneTest {

    @Test
    fun theSuggestedServiceShowsTheLineToCall() {
        AppRun().use { run ->
            // A device that can call: the line is tappable
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Bilan conso expert")
            val title = run.current.getString(R.string.evol_conso_expert_statement)
            run.waitUntil { title in run.visibleText() && "0900000005" in run.visibleText() }
            run.screenshot(File("target/shots/subscribe-by-phone.png"))
            // a finger on the number offers the call, or says the line is closed
            run.touch(run.current.findViewById<View>(com.zalvonex.edfetmoi.R.id.phoneCallTextView2))
            assertTrue(run.dialogText().toString(), listOf("Appeler le 0900000005", "Le service est fermé").any { it in run.dialogText() })
        }
    }
}
