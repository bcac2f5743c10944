/*
 * Signs emile in, opens the comparison tab of his consumption screen and waits until it shows this
 * year's electricity total for contract 3000000005, computed here from the same readings. It then
 * saves a screenshot and requires an empty list from run.unworded().
 */
package com.zalvonex.edfetmoi.presentation.feature.conso

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.time.YearMonth
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Compare with similar homes: emile (co-subscribed, validated profile) opens the comparison tab of
 * his consumption screen, which compares this year's electricity read (readings.json) with the
 * similar homes' (similar-homes.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarHomesTest {

    @Test
    fun comparisonTabShowsThisYearsConsumption() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "emile@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            ConsoScreens.tapTab(run, run.current.getString(R.string.consumption_details_tab_comparison_title))
            // The year and month are taken in France's zone, so that they match the screen's.
            val current = YearMonth.now(ConsoScreens.FRANCE)
            // Adds every month from January to the current one, e.g. in March January + February +
            // March, then rounds once.
            val site = (1..current.monthValue).sumOf { ConsoScreens.monthlyKwh("3000000005", current.withMonth(it)).sum() }.roundToInt()
            // Matches the exact text "N kWh", so the screen must round the total the same way.
            run.waitUntil { "$site kWh" in run.visibleText() }
            run.screenshot(File("target/shots/similar-homes.png"))
            assertEquals(emptyList<String>(), run.unworded())
        }
    }
}
