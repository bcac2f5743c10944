/*
 * Drives gaston's electronic-bill subscription through the UI from start to finish.
 * BillsScreen.open signs him in and returns the bills tab once a bill row shows. The offer button
 * leads to the subscribe screen, whose terms button pushes a web view; that view is popped before
 * the checkbox and the subscribe button are used. After the confirmation dialog is dismissed,
 * BillsScreen.reopen returns a new bills tab, and its offer block must then be gone.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.InAppServiceSubscribeFragment
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.cgv.CgvWebViewFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.zalvonex.edfetmoi.android.resources.R as Texts

/**
 * Paperless bills: gaston gets his bills on paper; the bills tab offers the electronic bill, whose
 * screen shows its terms (the app's fe_cgu.html) and, the terms accepted, subscribes him at the
 * stand-in: the bills tab read again no longer offers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperlessBillTest {

    @Test
    fun theElectronicBillIsSubscribed() {
        AppRun().use { run ->
            val bills = BillsScreen.open(run, MesFactureFragment::class.java, "gaston@example.org") { "Facture du" in it }
            run.waitUntil { bills.binding.subscribedToElectronicBill.visibility == View.VISIBLE }
            assertEquals(emptyList<String>(), run.unworded(bills.requireView()))
            bills.binding.subscribeToElectronicBill.performClick()
            // A lambda, so each wait reads the fragment list anew; a list taken once would never
            // see the fragments pushed later.
            val fragments = { (run.current as FragmentActivity).supportFragmentManager.fragments }
            run.waitUntil { fragments().any { it is InAppServiceSubscribeFragment && it.isVisible } }
            run.current.findViewById<View>(R.id.contract_service_subscribe_fe_terms_agreement_button).performClick()
            run.waitUntil { fragments().any { it is CgvWebViewFragment && it.view != null } }
            val terms = fragments().filterIsInstance<CgvWebViewFragment>().first().binding.webView
            assertEquals("file:///android_asset/fe_cgu.html", shadowOf(terms as WebView).lastLoadedUrl)
            assertTrue(run.current.assets.open("fe_cgu.html").reader().readText().contains("facture électronique"))
            (run.current as FragmentActivity).supportFragmentManager.popBackStack()
            // Lets the back-stack pop finish, so the subscribe screen's checkbox is among the
            // activity's views again for findViewById.
            run.idle()
            run.current.findViewById<CheckBox>(R.id.contract_service_subscribe_fe_terms_agreement_checkbox).performClick()
            run.screenshot(File("target/shots/paperless-subscribe.png"))
            assertEquals(emptyList<String>(), run.unworded())
            run.current.findViewById<View>(R.id.contract_service_subscribe_fe_button).performClick()
            val done = "Souscription enregistrée"
            // The `== true` turns a missing dialog into false, and requiring the confirmation text
            // skips any earlier dialog.
            run.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && done in BillsScreen.texts(it.window!!.decorView) } == true }
            ShadowDialog.getLatestDialog().dismiss()
            // reopen skips tab instances that existed before it, so this is a new fragment reading
            // its data again rather than the old one.
            val again = BillsScreen.reopen(run, MesFactureFragment::class.java) { "Facture du" in it }
            run.idle()
            assertEquals(View.GONE, again.binding.subscribedToElectronicBill.visibility)
        }
    }
}
