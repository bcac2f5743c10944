/*
 * Opens the schedule tab for the signed-in test account, waits for the energy cheque banner to
 * show, and checks the banner's texts and the order of the schedule's deadlines. The banner must
 * hold a period from mars 2026 to février 2027, exactly one mention of 12/05/2026, the label
 * "Paiement du 12/05/2026" and an amount starting with 158.0. The tab's 15th-of-month dates must
 * then run from 15/02/2027 down to 15/03/2026.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The energy cheques: bruno's schedule year runs from March 2026 to February 2027 (newest
 * deadline first); the energy cheque of May 2026 that his history holds shows in the schedule
 * tab's banner, with the schedule year's period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyChequeTest {

    @Test
    fun theChequeOfTheScheduleYearIsShown() {
        AppRun().use { run ->
            val tab = BillsScreen.open(run, MonEcheancierFragment::class.java, "bruno@example.org") { "15/03/2026" in it }
            val banner = tab.binding.bandeauEnergyCheque
            run.waitUntil { banner.visibility == View.VISIBLE }
            val shown = BillsScreen.texts(banner)
            assertTrue(shown.toString(), shown.any { "mars 2026" in it && it.endsWith("février 2027") })
            assertEquals(1, shown.count { "12/05/2026" in it })
            assertTrue(shown.toString(), "Paiement du 12/05/2026" in shown)
            assertTrue(shown.toString(), shown.any { it.startsWith("158.0") })
            // distinct keeps each date's first appearance, so first and last follow the on-screen
            // order even when a date is shown twice.
            val deadlines = BillsScreen.texts(tab.requireView()).filter { it.matches(Regex("15/\\d\\d/\\d{4}")) }.distinct()
            assertEquals("15/02/2027", deadlines.first())
            assertEquals("15/03/2026", deadlines.last())
            run.screenshot(File("target/shots/energy-cheque.png"))
            assertEquals(emptyList<String>(), run.unworded(tab.requireView()))
        }
    }
}
