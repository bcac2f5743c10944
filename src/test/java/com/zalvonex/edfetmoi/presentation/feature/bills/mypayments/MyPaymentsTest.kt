package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payments: the bills and payments screen's payments tab shows how the account pays: the
 * account holder, the IBAN, masked, and its signed SEPA mandate (the schedule is paid by direct
 * debit), without a payment mode control.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyPaymentsTest {

    @Test
    fun theHolderTheMaskedIbanAndTheSignedMandateAreShown() {
        AppRun().use { run ->
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java) { "MME ALICE MARTIN" in it }
            val shown = BillsScreen.texts(payments.requireView())
            assertTrue(shown.toString(), shown.any { it.startsWith("FR14 2004") && "*" in it })
            val signed = payments.requireView().findViewById<View>(R.id.signed_block)
            run.waitUntil { signed.visibility == View.VISIBLE }
            // A schedule paid by direct debit has no payment mode control, nor a dead one (issue 77, item 8).
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.bills_payment_mode_button) !in run.visibleText())
        }
    }
}
