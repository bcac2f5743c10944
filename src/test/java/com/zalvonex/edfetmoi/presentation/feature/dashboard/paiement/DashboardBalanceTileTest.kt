package com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.bills.BillAndPaymentFragment
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard's payment tile of a customer without monthly payment: gaston owes 244,57 €
 * (PayByCardTest); in a copy of the data he paid 44,57 € of it by card, so the tile shows the
 * 200,00 € left, which no online payment has taken yet, and tapping it opens the bills and
 * payments screen; the unpaid bill's banner (its bill not yet due) goes with its "Plus de détails".
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardBalanceTileTest {

    @Test
    fun theTileShowsTheBalanceToPay() = AccessRuns.withEnablers {
        val file = File(System.getProperty("standin.data"), "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        val agreement = accounts.map { it.asJsonObject }.first { it["login"]?.asString == "gaston@example.org" }["agreements"].asJsonArray[0].asJsonObject
        // His last bill falls due in two weeks, so the unpaid banner shows whatever the day (past its due day the overdue one does)
        agreement["bills"].asJsonArray.last().asJsonObject.addProperty("due", LocalDate.now().plusDays(14).toString())
        agreement["payments"].asJsonArray.add(JsonObject().apply {
                addProperty("date", "2026-11-02")
                addProperty("amount", 44.57)
                addProperty("type", "CARTE_BANCAIRE")
            })
        file.writeText(accounts.toString())
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "gaston@example.org")
            // Looked up while waited for: the dashboard may be drawn again as its data comes in
            run.waitUntil { run.current.findViewById<View>(R.id.dashboard_bloc_paiement)?.tag != null }
            assertTrue(run.visibleText().toString(), run.visibleText().any { "200,00 €" in it })
            // The unpaid bill's banner over the tiles, its two links worded.
            // Looked up once shown: the dashboard may be drawn again as its data comes in
            run.waitUntil { run.current.findViewById<View>(R.id.unpaid_bill)?.isShown == true }
            val banner = run.current.findViewById<View>(R.id.unpaid_bill)
            run.screenshot(File("target/shots/dashboard-unpaid.png"))
            assertEquals(emptyList<String>(), run.unreachable(banner))
            run.drawAlone(File("target/shots/dashboard-unpaid-banner.png"), banner)
            for (id in intArrayOf(R.id.pay_now_button, R.id.more_details)) assertTrue(banner.findViewById<android.widget.TextView>(id).text.isNotBlank())
            // "Plus de détails" hides the banner it sits in
            banner.findViewById<View>(R.id.more_details).performClick()
            run.idle()
            assertTrue(!banner.isShown)
            run.current.findViewById<View>(R.id.dashboard_bloc_paiement).performClick()
            run.waitUntil {
                (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is BillAndPaymentFragment && it.isVisible }
            }
            // The bills screen, added over the dashboard, draws on its own background.
            val bills = (run.current as FragmentActivity).supportFragmentManager.fragments.first { it is BillAndPaymentFragment && it.isVisible }.requireView()
            repeat(20) { run.idle() }
            run.screenshot(File("target/shots/dashboard-to-bills.png"))
            assertTrue(run.opaque(bills))
            assertEquals(emptyList<String>(), run.unworded(bills))
            assertEquals(emptyList<String>(), run.unreachable(bills))
            assertEquals(emptyList<String>(), run.unseen(bills))
        }
    }
}
