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
 * the agreement and hands the PDF to a viewer.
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
            org.junit.Assert.assertTrue(run.current.findViewById<android.widget.TextView>(R.id.dashboard_bloc_factures_button).text.isNotBlank())
            tile.performClick()
            val shell = shadowOf(run.current)
            run.waitUntil { shell.peekNextStartedActivity() != null }
            val viewer = shell.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, viewer.action)
            assertEquals("application/pdf", viewer.type)
        }
    }
}
