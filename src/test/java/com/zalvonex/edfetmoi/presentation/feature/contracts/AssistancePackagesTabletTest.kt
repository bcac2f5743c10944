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
 * Job 56 on a tablet (600x960 dp; a class of its own, as a second sign-in in AssistancePackagesTest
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
            // A package's "En savoir plus" opens its description
            run.touch(OtherRuns.viewWithText(run, "En savoir plus")!!)
            run.waitUntil { ContractsScreen.shownView(run, R.id.select_forfait_btn) != null }
            repeat(5) { run.idle() }
            run.screenshot(File("target/shots/assistance-package-description-tablet.png"))
            // The page scrolls: what the package covers and its subscribe button below its name and price
            val cost = ContractsScreen.shownView(run, R.id.electricity_cost)!!
            assertTrue("${cost.height}", cost.height > 0 && android.graphics.Rect().let { cost.getGlobalVisibleRect(it) && it.height() == cost.height })
            assertEquals(emptyList<String>(), run.unreachable())
        }
    }
}
