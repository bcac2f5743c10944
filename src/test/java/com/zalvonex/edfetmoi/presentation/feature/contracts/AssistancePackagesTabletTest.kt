package com.zalvonex.edfetmoi.presentation.feature.contracts

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a tablet (600x960 dp; a class of its own, as a second sign-in in AssistancePackagesTest
 * stalls), by a finger's taps from the side list: the suggested breakdown-assistance service lists
 * its packages in the tablet's layout, and a package's "En savoir plus" opens its description, whose
 * blocks (what the package covers, the subscribe button) scroll below its name and price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistancePackagesTabletTest {

    @Test
    fun theSuggestedServiceListsItsPackages() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "helene@example.org")
            run.waitUntil { OtherRuns.viewWithText(run, "Contrats et services") != null }
            run.touch(OtherRuns.viewWithText(run, "Contrats et services")!!)
            run.waitUntil { OtherRuns.viewWithText(run, "Assistance électricité et plomberie") != null }
            // The suggested services lie below the window's edge: a finger's swipes up bring the row on screen
            fun row() = OtherRuns.viewWithText(run, "Assistance électricité et plomberie")!!
            fun whole() = android.graphics.Rect().let { row().getGlobalVisibleRect(it) && it.height() == row().height }
            val root = run.current.window.decorView
            repeat(10) { if (!whole()) run.swipe(root.width * 0.7f, root.height * 0.8f, root.height * 0.4f) }
            run.touch(row())
            run.waitUntil { "Assistance Électricité et Plomberie" in run.visibleText() && run.visibleText().count { it == "Choisir ce forfait" } == 2 }
            run.screenshot(File("target/shots/assistance-packages-tablet.png"))
            // The toolbar's sign-out word and the packages' folding header lie where a finger reaches them
            assertEquals(emptyList<String>(), run.unreachable())
            assertTrue(run.visibleText().toString(), run.visibleText().any { "8,99" in it } && run.visibleText().any { "5,99" in it })
            // The page's folding header has its words, and a finger on it unfolds the reasons it folds
            assertTrue(run.visibleText().toString(), "L'esprit tranquille en cas de panne." !in run.visibleText())
            run.touch(OtherRuns.viewWithText(run, "Pourquoi choisir ce service ?")!!)
            run.waitUntil { "L'esprit tranquille en cas de panne." in run.visibleText() }
            // A package's "En savoir plus" opens its description
            run.touch(OtherRuns.viewWithText(run, "En savoir plus")!!)
            run.waitUntil { ContractsScreen.shownView(run, R.id.select_forfait_btn) != null }
            repeat(5) { run.idle() }
            run.screenshot(File("target/shots/assistance-package-description-tablet.png"))
            // Each guarantee the package covers has a worded header, which a finger unfolds
            assertTrue(run.visibleText().toString(), listOf("Électricité", "Plomberie intérieure").all { it in run.visibleText() })
            // (the tablet's binding starts the first one unfolded, the others folded)
            assertEquals(null, ContractsScreen.shownView(run, R.id.indoor_plumbing_content))
            run.touch(described(run, "Plomberie intérieure"))
            run.waitUntil { ContractsScreen.shownView(run, R.id.indoor_plumbing_content) != null }
            run.screenshot(File("target/shots/assistance-package-description-tablet-open.png"))
            // The page scrolls: what the package covers and its subscribe button below its name and price
            val cost = ContractsScreen.shownView(run, R.id.electricity_cost)!!
            assertTrue("${cost.height}", cost.height > 0 && android.graphics.Rect().let { cost.getGlobalVisibleRect(it) && it.height() == cost.height })
            assertEquals(emptyList<String>(), run.unreachable())
        }
    }

}

/**
 * On a landscape tablet (a class of its own: one sign-in per JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AssistanceGuaranteesTabletTest {

    /**
     * Gaston, in a copy of the data where his delivery point may take the three packages, on a
     * landscape tablet: the package with outdoor plumbing shows its three guarantees' headers, and
     * a finger on a folded one unfolds its text, on the unfolded first one folds it.
     */
    @Test
    fun eachGuaranteeHeaderUnfoldsItsText() {
        val data = java.nio.file.Files.createTempDirectory("standin-packages").toFile()
        File(System.getProperty("standin.data") ?: "stubs/backend/data").copyRecursively(data)
        val file = File(data, "accounts.json")
        val accounts = com.google.gson.JsonParser.parseString(file.readText()).asJsonArray
        val agreement = accounts.map { it.asJsonObject }.first { it["login"].asString == "gaston@example.org" }["agreements"].asJsonArray[0].asJsonObject
        agreement.add("eligibleServices", com.google.gson.JsonParser.parseString(
            listOf("DEP_ELEC", "DEP_ELEC_PLOMB", "DEP_ELEC_PLOMB_EXT").joinToString(",", "[", "]") { "{\"name\": \"$it\", \"state\": \"ELIGIBLE\"}" }))
        file.writeText(accounts.toString())
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                SignInBrowser.toMainShell(run, "gaston@example.org")
                run.waitUntil { OtherRuns.viewWithText(run, "Contrats et services") != null }
                run.touch(OtherRuns.viewWithText(run, "Contrats et services")!!)
                run.waitUntil { OtherRuns.viewWithText(run, "Assistance électricité et plomberie") != null }
                fun row() = OtherRuns.viewWithText(run, "Assistance électricité et plomberie")!!
                fun whole() = android.graphics.Rect().let { row().getGlobalVisibleRect(it) && it.height() == row().height }
                val root = run.current.window.decorView
                repeat(10) { if (!whole()) run.swipe(root.width * 0.7f, root.height * 0.8f, root.height * 0.4f) }
                run.touch(row())
                run.waitUntil { run.visibleText().count { it == "En savoir plus" } == 3 }
                // The third package's "En savoir plus" (its row's, below its name)
                val name = OtherRuns.viewWithText(run, "Assistance Électricité, Plomberie et Extérieur")!!
                val list = generateSequence(name.parent as android.view.View) { it.parent as? android.view.View }.first { it is androidx.recyclerview.widget.RecyclerView } as android.view.ViewGroup
                val item = (0 until list.childCount).map { list.getChildAt(it) }.first { generateSequence(name) { it.parent as? android.view.View }.contains(it) }
                run.touch(views(item).first { (it as? android.widget.TextView)?.text?.toString() == "En savoir plus" })
                run.waitUntil { ContractsScreen.shownView(run, R.id.select_forfait_btn) != null }
                repeat(5) { run.idle() }
                val headers = listOf("Électricité", "Plomberie intérieure", "Plomberie extérieure")
                assertTrue(run.visibleText().toString(), headers.all { it in run.visibleText() } && "Chauffage" !in run.visibleText())
                // The tablet's binding starts the first one unfolded, the others folded
                assertTrue(ContractsScreen.shownView(run, R.id.electricity_content) != null && ContractsScreen.shownView(run, R.id.outdoor_plumbing_content) == null)
                val texts = listOf(R.id.indoor_plumbing_content, R.id.outdoor_plumbing_content)
                headers.drop(1).zip(texts).forEach { (header, text) ->
                    run.touch(described(run, header))
                    run.waitUntil { ContractsScreen.shownView(run, text) != null }
                }
                run.screenshot(File("target/shots/assistance-package-guarantees-tablet.png"))
                assertTrue(run.visibleText().toString(), "Intervention en cas de fuite sur la canalisation extérieure." in run.visibleText())
                assertEquals(emptyList<String>(), run.unreachable())
                assertEquals(emptyList<String>(), run.unworded())
                run.touch(described(run, "Électricité"))
                run.waitUntil { ContractsScreen.shownView(run, R.id.electricity_content) == null }
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}

private fun views(v: android.view.View): List<android.view.View> =
    listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

/** The shown text [text] of the package description (not of the packages' list beside it). */
private fun described(run: AppRun, text: String): android.view.View =
    generateSequence(ContractsScreen.shownView(run, R.id.select_forfait_btn)!!) { it.parent as? android.view.View }.first { it is android.widget.ScrollView }
        .let { views(it) }.first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
