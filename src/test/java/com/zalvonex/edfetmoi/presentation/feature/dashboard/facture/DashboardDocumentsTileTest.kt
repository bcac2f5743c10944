package com.zalvonex.edfetmoi.presentation.feature.dashboard.facture

import android.content.Intent
import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dashboard's documents tile: with the certificate feature on (a copy of the stand-in's data
 * whose feature flags turn SHOW_CERTIFICATE on), tapping the tile has the document composed for
 * the agreement and hands the PDF to a viewer; the tile holds its text and button, and a tap on
 * the button is the tile's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DashboardDocumentsTileTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theTileOpensTheAgreementsDocument() {
        val data = Files.createTempDirectory("standin-documents").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val flags = File(data, "enablers.json")
        flags.writeText(flags.readText().trimEnd().removeSuffix("]").trimEnd() +
            ",\n  {\"VANNE_code\": \"SHOW_CERTIFICATE\", \"VANNE_valeur\": true, \"VANNE_version_minimale\": \"1.0.0\", \"VANNE_version_maximale\": \"\"}\n]\n")
        System.setProperty("standin.data", data.path)
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            val tile = run.current.findViewById<View>(R.id.dashboard_bloc_factures_layout)
            run.waitUntil { tile.hasOnClickListeners() }
            val button = run.current.findViewById<android.widget.TextView>(R.id.dashboard_bloc_factures_button)
            org.junit.Assert.assertTrue(button.text.isNotBlank())
            // The tile holds its text and its button, where the user taps them
            assertEquals(emptyList<String>(), run.unreachable(tile))
            assertEquals(tile, button.parent)
            // A tap on the button is the tile's
            val time = android.os.SystemClock.uptimeMillis()
            for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                tile.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, button.left + button.width / 2f, button.top + button.height / 2f, 0))
            }
            run.idle()
            val shell = shadowOf(run.current)
            run.waitUntil { shell.peekNextStartedActivity() != null }
            val viewer = shell.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
        }
    }
}
