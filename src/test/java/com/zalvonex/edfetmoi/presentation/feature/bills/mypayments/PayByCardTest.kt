package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Paying a bill by card: gaston's balance is to pay (no direct debit); "I pay" on the bill of the
 * payments tab asks the stand-in for a telefact key, then the payment page opens in the web view
 * with the key: the page (as the web view loads it) shows the balance and the last bill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayByCardTest {

    @Test
    fun payOpensThePaymentPageWithTheKey() {
        AppRun().use { run ->
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java, "gaston@example.org") { shown -> shown.any { "244,57" in it } }
            run.screenshot(File("target/shots/pay-by-card-bill.png"))
            // The amount is written once, with its euro sign.
            assertTrue(payments.itemBillBinding.messageText.text.toString(), Regex("Facture de 244,57 € à régler avant le \\d\\d/\\d\\d/\\d{4}").matches(payments.itemBillBinding.messageText.text))
            assertTrue(payments.itemBillBinding.paymentButton.text.isNotBlank())
            assertEquals(emptyList<String>(), run.unworded(payments.requireView()))
            assertEquals(emptyList<String>(), run.unreachable(payments.requireView()))
            // The tab shows its own bill buttons, not the news feed row's (the two share ItemBillBinding).
            assertTrue(payments.itemBillBinding.itemBillPayButton?.isShown != true && payments.itemBillBinding.itemBillSeeButton?.isShown != true)
            payments.itemBillBinding.paymentButton.performClick()
            var page: TelepaymentFragment? = null
            run.waitUntil {
                page = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TelepaymentFragment>().firstOrNull { it.view != null }
                page != null
            }
            val address = Uri.parse(shadowOf(page!!.requireView() as WebView).lastLoadedUrl)
            assertEquals("/particulier-mobile/welcome.jgi", address.path)
            assertTrue(address.toString(), address.getQueryParameter("cle")!!.isNotEmpty())
            val html = URL(address.toString()).readText()
            assertTrue(html, "Montant à payer : 244,57 €" in html)
            assertTrue(html, "Facture n° 4000000303 du 03/12/2026" in html)
            run.screenshot(File("target/shots/pay-by-card-page.png"))
        }
    }
}
