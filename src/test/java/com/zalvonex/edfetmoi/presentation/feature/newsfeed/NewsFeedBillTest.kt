package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.net.Uri
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView
import com.zalvonex.edfetmoi.presentation.feature.bills.TelepaymentFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.BillPaymentViewHolder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The news feed's bill row: in a copy of the data, bruno (eligible by his daily consent) pays
 * neither monthly nor by direct debit and has a bill issued ten days ago, so his balance is to pay; the bill is in the last
 * month, so the timeline holds its row, with the balance and the due date; its pay button opens
 * the payment page with a telefact key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w320dp-h1000dp") // a tall screen: the row under the carousel is drawn whole
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedBillTest {

    @After
    fun tearDown() {
        System.clearProperty("standin.data")
    }

    @Test
    fun theBillRowPaysTheBalance() {
        val today = LocalDate.now(ZoneId.of("Europe/Paris"))
        val data = Files.createTempDirectory("standin-newsfeed-bill").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val file = File(data, "accounts.json")
        val accounts = JsonParser.parseString(file.readText()).asJsonArray
        val agreement = accounts.map { it.asJsonObject }.first { it.get("login")?.asString == "bruno@example.org" }
            .getAsJsonArray("agreements")[0].asJsonObject
        agreement.getAsJsonObject("paymentInfo").addProperty("iban", "")
        agreement.getAsJsonObject("schedule").apply { addProperty("elec", 0.0); addProperty("method", "ENCAISSEMENT_CHEQUE") }
        agreement.getAsJsonArray("bills").add(JsonObject().apply {
            addProperty("number", "4000000206"); addProperty("type", "FACTURE_CYCLIQUE")
            addProperty("from", "2026-01-01"); addProperty("to", today.minusDays(11).toString())
            addProperty("issued", today.minusDays(10).toString()); addProperty("due", today.plusDays(5).toString())
        })
        file.writeText(accounts.toString())
        System.setProperty("standin.data", data.path)
        AppRun().use { run -> payTheBill(run, today.plusDays(5).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))) }
    }

    private fun payTheBill(run: AppRun, due: String) {
        SignInBrowser.toMainShell(run, "bruno@example.org")
        val entry = run.current.getString(R.string.menu_news_feed)
        SignInBrowser.openMenu(run)
        run.waitUntil { entry in run.visibleText() }
        SignInBrowser.openMenuEntry(run, entry)
        val row = Regex("Facture de [\\d\\s\u00a0\u202f,]+ € à régler avant le $due")
        run.waitUntil { NewsFeedTimelineTest.timelineTexts(run).any { row.matches(it) } }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
        // The carousel makes room for the rows, as the user's swipe up folds it away.
        NewsFeedTimelineTest.find(run.current.window.decorView) { it is CarouselView }!!.visibility = android.view.View.GONE
        val list = NewsFeedTimelineTest.timeline(run)
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 9 }
        list.scrollToPosition(position)
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/newsfeed-bill.png"))
        val bill = (list.findViewHolderForAdapterPosition(position) as BillPaymentViewHolder).binding.itemBillPortion
        assertTrue(bill.itemBillPayButton.text.isNotBlank() && bill.itemBillSeeButton.text.isNotBlank())
        // The row shows its own buttons, not the payments tab's (the two share ItemBillBinding).
        assertTrue(!bill.paymentButton.isShown && !bill.agendaButton.isShown)
        bill.itemBillPayButton.performClick()
        var page: TelepaymentFragment? = null
        run.waitUntil {
            page = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<TelepaymentFragment>().firstOrNull { it.view != null }
            page != null
        }
        val address = Uri.parse(shadowOf(page!!.requireView() as WebView).lastLoadedUrl)
        assertEquals("/particulier-mobile/welcome.jgi", address.path)
        assertTrue(address.toString(), address.getQueryParameter("cle")!!.isNotEmpty())
    }
}
