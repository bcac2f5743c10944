package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode.PaymentModeFragment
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
import com.zalvonex.edfetmoi.android.resources.R as Texts

/**
 * The payment method: gaston pays without direct debit; the payments tab's payment mode button
 * opens the payment mode screen, which offers the automatic payment, whose subscription opens the
 * customer site's page (the CMS URL list's SITECP_PA) in the browser; a finger on the screen's
 * text, where no control of its own lies, does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentModeTest {

    @Test
    fun theAutomaticPaymentIsOfferedOnTheCustomerSite() {
        AppRun().use { run ->
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java, "gaston@example.org") { shown -> shown.any { "244,57" in it } }
            assertTrue(payments.billsPaymentMonPaiementBlockBinding.paymentButton.text.isNotBlank())
            // the button alone says it (no dead link above it)
            assertEquals(1, run.visibleText().count { it == payments.billsPaymentMonPaiementBlockBinding.paymentButton.text.toString() })
            payments.billsPaymentMonPaiementBlockBinding.paymentButton.performClick()
            val offer = run.current.getString(Texts.string.bills_mode_paiement_pa_message_1)
            run.waitUntil {
                (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is PaymentModeFragment && it.isVisible } &&
                    run.visibleText().any { offer in it }
            }
            run.screenshot(File("target/shots/payment-mode.png"))
            // A finger on the screen's text, over the bills' tab beneath, does nothing
            val pager = (payments.requireParentFragment() as BillAndPaymentFragment).binding.viewPager
            val tab = pager.currentItem
            val beneath = com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Mes factures")!!
            val at = IntArray(2).also { beneath.getLocationInWindow(it) }
            run.touchAt(at[0] + beneath.width / 2f, at[1] + beneath.height / 2f)
            assertEquals(tab, pager.currentItem)
            assertTrue((run.current as FragmentActivity).supportFragmentManager.fragments.last { it.isVisible } is PaymentModeFragment)
            val second = run.current.getString(Texts.string.bills_mode_paiement_pa_message_2)
            assertTrue(run.visibleText().any { "${offer.trim()} $second" in it })
            assertEquals(emptyList<String>(), run.unworded())
            val subscribe = run.current.findViewById<android.widget.TextView>(R.id.bill_payment_mode_action_btn_pa)
            assertTrue(subscribe.isShown && subscribe.text.isNotBlank())
            subscribe.performClick()
            val browser = shadowOf(run.current).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("/espace-client/prelevement-automatique.html", browser.data!!.path)
            assertTrue(URL(browser.data.toString()).readText().contains("<h1>Prélèvement automatique</h1>"))
        }
    }
}
