package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tariff option from the menu: a customer whose electricity contract has off-peak hours
 * (bruno) has the menu entry, and the screen shows the period (peak or off-peak) that applies now.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TariffOptionMenuTest {

    @Test
    fun offPeakCustomerSeesTheCurrentPeriod() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Menu tarif option")
            val peak = run.current.getString(R.string.transco12_HP)
            val offPeak = run.current.getString(R.string.transco12_HC)
            run.waitUntil { "MENU TARIF OPTION" in run.visibleText() && run.visibleText().any { it == peak || it == offPeak } }
            println("== ${run.visibleText()}")
        }
    }
}
