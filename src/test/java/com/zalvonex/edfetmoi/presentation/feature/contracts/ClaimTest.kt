package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With online claims open (the LIEN_FEDERATION_SOLUTION_DEPANNAGE flag), a subscribed
 * troubleshooting service's screen (its monthly cost, insurer and subscription day, and the
 * insurer's line from the CMS contact services) declares a claim online: the claim page of the
 * service's assistance partner opens in the browser; on a phone that can call, the insurer's line
 * (open every day and hour) is called once the call is confirmed. The page scrolls, its title first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClaimTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theSubscribedServiceOpensTheClaimPage() {
        ContractsScreen.withFlags("LIEN_FEDERATION_SOLUTION_DEPANNAGE")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Solution dépannage habitat")
            run.waitUntil { ContractsScreen.shownView(run, R.id.ECR_CTSE2_11) != null }
            run.waitUntil { "Assistance Habitat Partenaire" in run.visibleText() }
            assertTrue(run.visibleText().toString(), run.visibleText().any { "7.5 € TTC/Mois auprès de Assistance Habitat Partenaire depuis le 01/09/2022" in it })
            run.screenshot(File("target/shots/claim.png"))
            // the insurer's name heads its row: the row's texts that other screens fill take no room
            assertEquals(0, OtherRuns.viewWithText(run, "Assistance Habitat Partenaire")!!.top)
            assertEquals(emptyList<String>(), run.unworded() + run.unreachable() + run.unseen())
            // The page's title first, then the claim button, the insurer's line and the cancel block (the page scrolls)
            fun top(id: Int) = IntArray(2).also { ContractsScreen.shownView(run, id)!!.getLocationInWindow(it) }[1]
            assertEquals(listOf(R.id.titleTextView, R.id.ECR_CTSE2_11, R.id.listViewBoutonSinistre, R.id.resiliationItem).map { top(it) }.sorted(),
                listOf(R.id.titleTextView, R.id.ECR_CTSE2_11, R.id.listViewBoutonSinistre, R.id.resiliationItem).map { top(it) })
            assertTrue(ContractsScreen.shownView(run, R.id.resiliationItem)!!.parent.parent is android.widget.ScrollView)
            org.junit.Assert.assertTrue((ContractsScreen.shownView(run, R.id.ECR_CTSE2_11) as android.widget.TextView).text.isNotBlank())
            ContractsScreen.shownView(run, R.id.ECR_CTSE2_11)!!.performClick()
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/declaration-sinistre.html", page.path)
            (OtherRuns.viewWithText(run, "Assistance Habitat Partenaire")!!.parent as View).performClick()
            ContractsScreen.confirmDialog(run)
            OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_CALL && it.data.toString() == "tel://0900000007" }
        }
    }
}
