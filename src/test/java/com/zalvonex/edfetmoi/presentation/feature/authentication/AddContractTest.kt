package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Application
import android.content.Intent
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a contract from the contract picker: with the attach-a-contract switch on (RATTACHEMENT_BP,
 * in a copy of the stand-in's data), diane's picker shows its add button, which opens the URL
 * list's add-a-contract page in the browser (the in-app path, PARCOURS_HYBRIDE_AJOUT_CONTRAT_SINON_DEBRANCHEMENT, is off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddContractTest {

    @Test
    fun addButtonOpensTheAddContractPage() = AccessRuns.withEnablers("RATTACHEMENT_BP") {
        AppRun().use { run ->
            val list = SwitchContractTest.openPicker(run)
            val add = list.requireView().findViewById<Button>(R.id.button_add_contract)
            run.waitUntil { add.isShown }
            run.screenshot(File("target/shots/contract-list-add.png"), list.dialog!!.window!!.decorView)
            add.performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            run.waitUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            assertEquals("/espace-client/ajout-contrat.html", app.nextStartedActivity.data!!.path)
        }
    }
}
