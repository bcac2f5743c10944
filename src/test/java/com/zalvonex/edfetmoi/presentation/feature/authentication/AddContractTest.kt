package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Application
import android.content.Intent
import android.net.Uri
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
 * list's add-a-contract page in the browser. With the in-app path on
 * (PARCOURS_HYBRIDE_AJOUT_CONTRAT_SINON_DEBRANCHEMENT), the same page is asked as the app's web
 * view page (app_view=webview), after the device's credential when the last sign-in is old.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddContractTest {

    @Test
    fun addButtonOpensTheAddContractPage() =
        assertEquals("/espace-client/ajout-contrat.html", openAddPage("RATTACHEMENT_BP").path)

    companion object {
    /** The page that the picker's add button opens, with the [enablers] on. */
    fun openAddPage(vararg enablers: String): Uri {
        var page: Uri? = null
        AccessRuns.withEnablers(*enablers) { AppRun().use { run ->
            val list = SwitchContractTest.openPicker(run)
            val add = list.requireView().findViewById<Button>(R.id.button_add_contract)
            run.waitUntil { add.isShown }
            run.screenshot(File("target/shots/contract-list-add.png"), list.dialog!!.window!!.decorView)
            add.performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            run.waitUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            page = app.nextStartedActivity.data
        } }
        return page!!
    }
    }
}

/** The in-app path (a class of its own: one start of the app per test class). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddContractInAppTest {

    @Test
    fun inAppPathAsksTheWebViewPage() = assertEquals("webview", AddContractTest.openAddPage(
        "RATTACHEMENT_BP", "PARCOURS_HYBRIDE_AJOUT_CONTRAT_SINON_DEBRANCHEMENT").getQueryParameter("app_view"))
}
