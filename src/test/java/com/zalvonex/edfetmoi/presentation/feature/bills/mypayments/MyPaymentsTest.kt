package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.view.View
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertFalse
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
            Session.instance = null // a new process: the other test's session is not kept
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java) { "MME ALICE MARTIN" in it }
            val shown = BillsScreen.texts(payments.requireView())
            assertTrue(shown.toString(), shown.any { it.startsWith("FR14 2004") && "*" in it })
            val signed = payments.requireView().findViewById<View>(R.id.signed_block)
            run.waitUntil { signed.visibility == View.VISIBLE }
            // A schedule paid by direct debit has no payment mode control, nor a dead one.
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.bills_payment_mode_button) !in run.visibleText())
            // The next bill's date and the billing period are worded.
            val block = payments.billsPaymentMonPaiementBlockBinding
            assertTrue(block.paymentDateText.text.toString(), block.paymentDateText.isShown && block.paymentDateText.text.matches(Regex("Prochaine facture le \\d\\d/\\d\\d/\\d{4}")))
            assertTrue(block.paymentTypeText.text.toString(), block.paymentTypeText.isShown && block.paymentTypeText.text.toString() == "Facturation : Semestrielle")
        }
    }

    @Test
    fun aBillNotYetDueShowsNoOverdueBlock() = AccessRuns.withEnablers {
        // In a copy of the data gaston's last bill, still to pay, falls due in a week
        val file = File(System.getProperty("standin.data"), "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        val agreement = accounts.map { it.asJsonObject }.first { it["login"]?.asString == "gaston@example.org" }["agreements"].asJsonArray[0].asJsonObject
        agreement["bills"].asJsonArray.last().asJsonObject.addProperty("due", LocalDate.now().plusDays(7).toString())
        file.writeText(accounts.toString())
        AppRun().use { run ->
            Session.instance = null // a new process: the other test's session is not kept
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java, "gaston@example.org") { shown -> shown.any { "244,57" in it } }
            assertTrue(payments.itemBillBinding.root.isShown)
            // The overdue block, which the code words only for an overdue bill, is not shown.
            assertFalse(payments.requireView().findViewById<View>(R.id.bills_exceeded_deadline).isShown)
            // Nor the bill notification's block, which no code fills or shows.
            assertFalse(payments.requireView().findViewById<View>(R.id.bills_notification).isShown)
        }
    }
}
