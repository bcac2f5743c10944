/*
 * Checks the schedule tab in two ways: through the real screen and through the list factory alone.
 * The first test opens the tab, matches the deadlines on the 5th of the current year, the amounts
 * and the count of "made" labels against the calendar, then draws the row table and checks each
 * row's layout. The second test builds the list from an empty agreement and expects the try-later
 * error text.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import com.zalvonex.edfetmoi.presentation.feature.bills.ScheduleDetailsViewFactoryV4
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The payment schedule: the bills and payments screen's schedule tab shows this year's monthly
 * instalments of the account (on the 5th, 74 € electricity + 96 € gas), newest first, each past
 * one as made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentScheduleTest {

    @Test
    fun theYearsInstalmentsAreShown() {
        AppRun().use { run ->
            val year = LocalDate.now().year
            val schedule = BillsScreen.open(run, MonEcheancierFragment::class.java) { "05/12/$year" in it }
            val shown = BillsScreen.texts(schedule.requireView())
            // The deduplicated deadlines must read 05/12 down to 05/01, so December has to come
            // first.
            assertEquals((12 downTo 1).map { "05/%02d/%d".format(it, year) }, shown.filter { it.matches(Regex("05/\\d\\d/$year")) }.distinct())
            // 170,00€ is the 74 € plus 96 € instalment, expected once per month.
            assertEquals(12, shown.count { it == "170,00€" })
            val made = run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.my_bills_made_on_date)
            // The expected count of "made" labels is the number of months whose 5th is today or
            // earlier. For example, on 5 March it is 3, and on 4 March it is 2.
            assertEquals((1..12).count { !LocalDate.of(year, it, 5).isAfter(LocalDate.now()) }, shown.count { it == made })
            // Each row's columns fit its width side by side, each amount and date on one line
            val rows = schedule.requireView().findViewById<TableLayout>(R.id.rowViewMore)
            run.drawAlone(File("target/shots/payment-schedule.png"), rows)
            run.idle()
            // The walk is depth-first and skips hidden subtrees and blank TextViews, so only
            // visible cell texts are checked.
            fun texts(v: View): List<TextView> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v).filter { it.text.isNotBlank() } else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
            fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            for (row in (0 until rows.childCount).map { rows.getChildAt(it) }) {
                val cells = texts(row)
                // A cell fails if its on-screen box leaves the row's box, or if it holds only
                // digits, slashes, spaces, commas or € and wraps past one line. The failing texts
                // are listed so the assertion message names them.
                assertEquals(emptyList<String>(), cells.filter { !box(row).contains(box(it)) || (it.text.matches(Regex("[\\d/ ,€]+")) && it.lineCount != 1) }.map { it.text })
                assertEquals(emptyList<String>(), run.overlapping(row))
            }
        }
    }

    @Test
    fun aMissingScheduleWhileOnlineSaysToTryLater() {
        AppRun().use { run ->
            run.start()
            // The list is built from an empty TradeAgreement, and the check reads its
            // error_message view.
            val list = ScheduleDetailsViewFactoryV4.createPaymentListView(run.current, TradeAgreement(), null, true)
            val tryLater = run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.msg_update_unavailable_try_later_text)
            assertEquals(tryLater, list.findViewById<TextView>(R.id.error_message).text.toString())
        }
    }
}
