package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payments: the bills and payments screen's payments tab shows how the account pays: the
 * account holder and the IBAN, masked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyPaymentsTest {

    @Test
    fun theHolderAndTheMaskedIbanAreShown() {
        AppRun().use { run ->
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java) { "MME ALICE MARTIN" in it }
            val shown = BillsScreen.texts(payments.requireView())
            assertTrue(shown.toString(), shown.any { it.startsWith("FR14 2004") && "*" in it })
        }
    }
}
