/*
 * Checks on a 1280x800 dp landscape tablet that gaston's EJP tab shows whole, through
 * EjpTempoTabletTest's helpers. withOption rewrites his contract in the data copy before the block
 * starts the app run, and then sign-in, openOption and check follow in that order.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On a tablet (1280x800 dp): gaston, made an EJP customer in a copy of the data, sees his EJP tab whole (EjpTempoTabletTest's checks). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EjpTabletTest {

    @Test
    fun ejpTabOnALargeTablet() = EjpTempoTabletTest().withOption("gaston@example.org", "EJP", "OPTION_EJP") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "gaston@example.org")
            val days = setOf(R.string.ejp_day_ejp, R.string.ejp_day_not_ejp, R.string.ejp_day_outside_period).map { run.current.getString(it) }
            // The tab counts as open once two or more of these three labels are Compose text.
            EjpTempoTabletTest().openOption(run) { run.composeText().count { it in days } >= 2 }
            // Only the links that are shown are passed on, so check taps the last shown one; with
            // none shown, its ids.last() fails.
            val links = intArrayOf(R.id.ejp_days_history, R.id.ejp_option_detail, R.id.ejp_days_history_no_period, R.id.ejp_option_detail_no_period)
                .filter { run.current.findViewById<View>(it).isShown }
            EjpTempoTabletTest().check(run, "ejp-tablet", *links.toIntArray())
        }
    }
}
