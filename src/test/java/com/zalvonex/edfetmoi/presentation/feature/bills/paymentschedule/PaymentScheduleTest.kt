package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payment schedule: the bills and payments screen's schedule tab shows this year's monthly
 * instalments of the account (on the 5th, 74 € electricity + 96 € gas), newest first, each past
 * one as made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentScheduleTest {

    @Test
    fun theYearsInstalmentsAreShown() {
        AppRun().use { run ->
            val year = LocalDate.now().year
            val schedule = BillsScreen.open(run, MonEcheancierFragment::class.java) { "05/12/$year" in it }
            val shown = BillsScreen.texts(schedule.requireView())
            assertEquals((12 downTo 1).map { "05/%02d/%d".format(it, year) }, shown.filter { it.matches(Regex("05/\\d\\d/$year")) }.distinct())
            assertEquals(12, shown.count { it == "170,00€" })
            val made = run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.my_bills_made_on_date)
            assertEquals((1..12).count { !LocalDate.of(year, it, 5).isAfter(LocalDate.now()) }, shown.count { it == made })
        }
    }
}
