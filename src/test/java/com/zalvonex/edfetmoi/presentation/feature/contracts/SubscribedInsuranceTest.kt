package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.SubscriptionServiceCoveredSituations
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * hector's subscribed bill insurance opens its screen: its monthly cost, subscription day
 * and monthly compensation (the recurrent services PSC124-1), its covered situations, and its cancel
 * item, reached by a finger's swipes, opens the cancellation page for that service and agreement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribedInsuranceTest {

    @Test
    fun theSubscribedInsuranceShowsItsCostAndDate() {
        AppRun().use { run ->
            ContractsScreen.open(run, "hector@example.org")
            ContractsScreen.tapRow(run, "Assurance facture énergie")
            run.waitUntil { "Indemnisation mensuelle : 150 €" in run.visibleText() && "Appeler 0900000033" in run.visibleText() }
            run.screenshot(File("target/shots/subscribed-insurance.png"))
            assertEquals(emptyList<String>(), run.unworded())
            // The monthly cost in whole euros, as the screen formats it, and the subscription day.
            assertTrue(run.visibleText().toString(), "6" in run.visibleText() && "15/01/2024" in run.visibleText())
            // the amount and "€ par mois" on one line, under their words; every covered situation, each on its line
            fun shown(id: Int) = ContractsScreen.shownView(run, id)!!
            fun top(id: Int) = IntArray(2).also { shown(id).getLocationInWindow(it) }[1]
            assertEquals(top(R.id.assurenergie_subscribed_amount), top(R.id.assurenergie_subscribed_amount_label))
            val labels = listOf(ResourcesR.string.assistance_depannage_subscribed_price, ResourcesR.string.assistance_depannage_subscribed_amount_unit,
                ResourcesR.string.assistance_depannage_subscribed_date_label)
            assertTrue(run.visibleText().containsAll(labels.map { run.current.getString(it) }))
            val bloc = shown(R.id.assurenergie_covered_situations_bloc) as ViewGroup
            val situations = (0 until bloc.childCount).map { bloc.getChildAt(it).findViewById<TextView>(R.id.assurenergie_plus_covered_item_text) }
            assertEquals(SubscriptionServiceCoveredSituations.ASSURENERGY_PLUS.situationResIds.map { run.current.getString(it) }, situations.map { it.text.toString() })
            assertTrue(situations.all { it.height > 0 })
            // "Résilier", below the screen's edge, comes on screen by a finger's swipes up and opens the cancellation page
            val root = run.current.window.decorView
            val cancel = run.current.getString(ResourcesR.string.subscribe_service_resiliation_button)
            fun button() = generateSequence(run.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == cancel } }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.boundsInWindow
            assertTrue(button().bottom > root.height)
            repeat(8) { if (button().bottom > root.height) run.swipe(root.width * 0.1f, root.height * 0.7f, root.height * 0.2f) }
            run.screenshot(File("target/shots/subscribed-insurance-cancel.png"))
            assertTrue(button().top >= 0 && button().bottom <= root.height)
            run.touchAt(button().center.x, button().center.y)
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/resiliation-services.html", page.path)
            assertEquals("ASS_FACT_NRJSER_F1", page.getQueryParameter("idService"))
            assertEquals("2000000090", page.getQueryParameter("changeAccord"))
        }
    }
}
