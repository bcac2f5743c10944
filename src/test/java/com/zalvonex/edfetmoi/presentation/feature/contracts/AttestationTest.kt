package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.Intent
import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With the certificate feature on, the contracts screen's attestation button has the
 * agreement's attestation composed (the partner read first) and hands the PDF to a viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttestationTest {

    @After
    fun tearDown() {
        // Clears the property that withFlags set, so later tests in the same JVM no longer read
        // this flagged copy of the data.
        System.clearProperty("standin.data")
    }

    @Test
    fun theButtonHandsTheAttestationToAViewer() {
        ContractsScreen.withFlags("SHOW_CERTIFICATE")
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            val button = run.current.findViewById<View>(R.id.attestation_button)
            // Waits until the button is shown before drawing and clicking it.
            run.waitUntil { button.isShown }
            run.screenshot(File("target/shots/attestation.png"))
            button.performClick()
            val shell = shadowOf(run.current)
            // Peeks at the current activity's shadow rather than the application's, as nextPage
            // does. Peeking leaves the intent queued, so nextStartedActivity can still take it
            // below.
            run.waitUntil { shell.peekNextStartedActivity() != null }
            val viewer = shell.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
        }
    }
}
