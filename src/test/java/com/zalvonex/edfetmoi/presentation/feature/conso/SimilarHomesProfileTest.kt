package com.zalvonex.edfetmoi.presentation.feature.conso

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In a class of its own (as a second sign-in in SimilarHomesTest stalls): karim's profile is
 * not complete; the comparison tab asks him to complete it and shows no chart (their groups wait
 * for comparisons).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarHomesProfileTest {

    @Test
    fun anIncompleteProfileShowsNoEmptyChart() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "karim@example.org")
            SignInBrowser.openMenu(run)
            SignInBrowser.touchMenuEntry(run, "Ma consommation")
            val tab = run.current.getString(R.string.consumption_details_tab_comparison_title)
            run.waitUntil { OtherRuns.viewWithText(run, tab) != null }
            run.touch(OtherRuns.viewWithText(run, tab)!!)
            val complete = run.current.getString(R.string.similar_home_inducement_complete_profile_button)
            run.waitUntil { complete in run.visibleText() }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/similar-homes-incomplete.png"))
            for (id in intArrayOf(R.id.chart_similaire1, R.id.chart_similaire2))
                assertEquals(false, run.current.findViewById<View>(id).isShown)
        }
    }
}
