package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R as AppR
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A subscribed service of the basic kind (helene's consumption follow-up) opens its
 * description screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedBasicServiceTest {

    @Test
    fun theSubscribedServiceShowsItsDescription() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Suivi de consommation")
            val description = run.current.getString(R.string.suivi_conso_description)
            run.waitUntil { description in run.visibleText() }
            run.screenshot(File("target/shots/subscribed-basic-service.png"))
        }
    }

    /**
     * celine, the energy insurance ASSU_FACT_ENERG_F4 subscribed in a copy: its page opens on its
     * title, no empty line above, shows its "* Selon…" line, and scrolls "Résilier" on screen by a finger.
     */
    @Test
    fun theEnergyInsuranceShowsItsTitleAndLine() = AccessRuns.withEnablers {
        val file = File(System.getProperty("standin.data"), "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        accounts.map { it.asJsonObject }.first { it["login"]?.asString == "celine@example.org" }["agreements"].asJsonArray[0].asJsonObject
            .add("subscribedServices", JsonParser.parseString("""[{"name": "ASSU_FACT_ENERG_F4", "status": "CONTRAT_ACTIF", "since": "2024-03-01", "monthlyCost": 9.9}]"""))
        file.writeText(accounts.toString())
        Session.instance = null // a new process: the other test's session is not kept
        AppRun().use { run ->
            ContractsScreen.open(run, "celine@example.org")
            ContractsScreen.tapRow(run, "Assurance énergie")
            val line = run.current.getString(R.string.assurenergie_description_etoile)
            run.waitUntil { line in run.visibleText() }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/subscribed-energy-insurance.png"))
            assertEquals(emptyList<String>(), run.unworded())
            // The column's first shown view is the title; no shown text is empty
            val title = ContractsScreen.shownView(run, AppR.id.titleTextView) as TextView
            val column = title.parent as ViewGroup
            val shown = (0 until column.childCount).map { column.getChildAt(it) }.filter { it.isShown && it.height > 0 }
            assertEquals(listOf("Assurance énergie"), listOf(title.text.toString()))
            assertEquals(title, shown.first())
            assertEquals(emptyList<View>(), shown.filter { it is TextView && it.text.isBlank() })
            assertTrue(title.height > 0 && ContractsScreen.shownView(run, AppR.id.textEtoileTextView)!!.height > 0)
            // "Résilier" comes on screen by a finger's swipes up, its page as high as its content
            val root = run.current.window.decorView
            val cancel = run.current.getString(R.string.subscribe_service_resiliation_button)
            fun button() = generateSequence(run.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == cancel } }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.boundsInWindow
            repeat(8) { if (button().bottom > root.height) run.swipe(root.width * 0.1f, root.height * 0.7f, root.height * 0.2f) }
            assertTrue(button().top >= 0 && button().bottom <= root.height)
            assertTrue(ContractsScreen.shownView(run, AppR.id.resiliationItem)!!.height < root.height / 2)
        }
    }
}

/**
 * celine's energy insurance ASSU_FACT_ENERG_F4 subscribed on 15/03/2025 in a copy (the
 * date in the form that the page reads): "Déclarer un sinistre en ligne", brought on screen by a
 * finger's swipes, opens the insurer's claim page of the CMS URL list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyInsuranceClaimTest {

    @Test
    fun theEnergyInsuranceClaimOpensTheInsurersPage() = AccessRuns.withEnablers {
        val file = File(System.getProperty("standin.data"), "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        accounts.map { it.asJsonObject }.first { it["login"]?.asString == "celine@example.org" }["agreements"].asJsonArray[0].asJsonObject
            .add("subscribedServices", JsonParser.parseString("""[{"name": "ASSU_FACT_ENERG_F4", "status": "CONTRAT_ACTIF", "since": "15/03/2025", "monthlyCost": 9.9}]"""))
        file.writeText(accounts.toString())
        AppRun().use { run ->
            ContractsScreen.open(run, "celine@example.org")
            ContractsScreen.tapRow(run, "Assurance énergie")
            run.waitUntil { ContractsScreen.shownView(run, AppR.id.ECR_CTSE2_11) != null }
            val button = ContractsScreen.shownView(run, AppR.id.ECR_CTSE2_11) as TextView
            assertEquals("Déclarer un sinistre en ligne", button.text.toString())
            val root = run.current.window.decorView
            fun bottom() = IntArray(2).also { button.getLocationInWindow(it) }[1] + button.height
            repeat(8) { if (bottom() > root.height) run.swipe(root.width * 0.1f, root.height * 0.7f, root.height * 0.2f) }
            run.screenshot(File("target/shots/subscribed-energy-insurance-claim.png"))
            while (com.zalvonex.edfetmoi.OtherRuns.started() != null) Unit
            run.touch(button)
            val page = ContractsScreen.nextPage(run)
            assertEquals("/assurance-energie/declaration-sinistre.html", page.path)
            assertTrue("Déclarer un sinistre" in URL(page.toString()).readText())
        }
    }
}
