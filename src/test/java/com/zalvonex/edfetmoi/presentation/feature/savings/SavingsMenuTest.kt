package com.zalvonex.edfetmoi.presentation.feature.savings

import android.content.Intent
import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Savings: with the moving assistant switched on, bruno (not eligible to the loyalty club) has
 * "Mes économies" in his menu; its screen offers the good plans, whose button opens the customer
 * site's good-plans page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingsMenuTest {

    @Test
    fun savingsOpenTheGoodPlansPage() = AccessRuns.withEnablers("ASSISTANT_DEMENAGEMENT_AFFICHE") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_my_savings))
            run.waitUntil { "Voir les bons plans" in run.visibleText() }
            assertTrue(run.visibleText().toString(), "Bons plans" in run.visibleText())
            OtherRuns.screenshot(run, "savings")

            run.current.findViewById<View>(R.id.mySavingsValidate).performClick()
            val page = OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
            assertTrue("Bons plans" in URL(page.data.toString()).readText())
        }
    }
}
