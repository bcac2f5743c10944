package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.databinding.DataBindingUtil
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.databinding.ItemSubscriptionAssitanceDepannageForfaitBinding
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
 * A suggested breakdown-assistance service opens the packages the customer may take for
 * the delivery point (the services API's eligible packages, priced); the recommended one chosen,
 * its subscription page (the CMS URL list's SDC_FORFAIT_2) opens; every control of the screen lies
 * where the user taps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistancePackagesTest {

    @Test
    fun theSuggestedServiceListsItsPackagesAndOneIsChosen() {
        AppRun().use { run ->
            ContractsScreen.open(run, "helene@example.org")
            ContractsScreen.tapRow(run, "Assistance électricité et plomberie")
            run.waitUntil { "Assistance Électricité et Plomberie" in run.visibleText() }
            run.screenshot(File("target/shots/assistance-packages.png"))
            assertEquals(emptyList<String>(), run.unreachable())
            // Each package's know-more and select buttons have their words.
            assertTrue(run.visibleText().toString(), run.visibleText().count { it == "En savoir plus" } == 2 && run.visibleText().count { it == "Choisir ce forfait" } == 2)
            assertTrue(run.visibleText().toString(), run.visibleText().any { "8,99" in it })
            // The other package the delivery point may take, below the recommended one.
            assertTrue(run.visibleText().toString(), "Assistance Électricité" in run.visibleText() && run.visibleText().any { "5,99" in it })
            // A package's "En savoir plus" opens its description, whose controls a finger reaches, each with a word
            run.touch(OtherRuns.viewWithText(run, "En savoir plus")!!)
            run.waitUntil { ContractsScreen.shownView(run, com.zalvonex.edfetmoi.R.id.select_forfait_btn) != null }
            repeat(5) { run.idle() }
            run.screenshot(File("target/shots/assistance-package-description.png"))
            assertEquals(emptyList<String>(), run.unreachable())
            assertEquals(emptyList<String>(), run.unworded())
            (run.current as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ContractsScreen.shownView(run, com.zalvonex.edfetmoi.R.id.select_forfait_btn) == null }
            OtherRuns.viewWithText(run, "Assistance Électricité et Plomberie")!!.let { name ->
                generateSequence(name.parent as android.view.View) { it.parent as? android.view.View }
                    .firstNotNullOf { DataBindingUtil.getBinding<ItemSubscriptionAssitanceDepannageForfaitBinding>(it) }
            }.selectPackageButton.performClick()
            val page = ContractsScreen.nextPage(run)
            assertEquals("/espace-client/mes-services/assistance-depannage-forfait2.html", page.path)
            assertTrue(URL(page.toString()).readText().contains("<h1>Souscrire Assistance Électricité et Plomberie</h1>"))
        }
    }
}
