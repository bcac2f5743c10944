package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 58: with online claims open (the LIEN_FEDERATION_SOLUTION_DEPANNAGE flag), a subscribed
 * troubleshooting service's screen declares a claim online: the claim page of the service's
 * assistance partner opens in the browser.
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
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Solution dépannage habitat")
            run.waitUntil { ContractsScreen.shownView(run, R.id.ECR_CTSE2_11) != null }
            run.screenshot(File("target/shots/claim.png"))
            org.junit.Assert.assertTrue((ContractsScreen.shownView(run, R.id.ECR_CTSE2_11) as android.widget.TextView).text.isNotBlank())
            ContractsScreen.shownView(run, R.id.ECR_CTSE2_11)!!.performClick()
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/declaration-sinistre.html", page.path)
        }
    }
}
