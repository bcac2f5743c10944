package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.zalvonex.edfetmoi.android.resources.R as Texts

/**
 * The transactions: gaston has no monthly payment, so the third tab is his payment history (the
 * stand-in's accounting documents, newest first): a cheque, an energy cheque and a card payment,
 * each with its date, amount and kind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionHistoryTest {

    @Test
    fun thePaymentsAreListed() {
        AppRun().use { run ->
            val tab = BillsScreen.open(run, MonEcheancierFragment::class.java, "gaston@example.org") { "17/09/2026" in it }
            val shown = BillsScreen.texts(tab.requireView())
            val kind = { id: Int -> run.current.getString(id) }
            assertEquals(
                listOf(
                    kind(Texts.string.transco06_ENCAISSEMENT_CHEQUE), "17/09/2026", "108,19 €",
                    kind(Texts.string.transco06_ENCAISSEMENT_CHQ_NRJ_PAPIER), "12/09/2026", "150,00 €",
                    kind(Texts.string.transco06_CARTE_BANCAIRE), "19/05/2026", "377,84 €"
                ),
                shown.dropWhile { it != kind(Texts.string.transco06_ENCAISSEMENT_CHEQUE) }.take(9)
            )
            // Each kind reads as words, not as its code's resource name.
            assertTrue(shown.toString(), shown.none { it.startsWith("Transco") })
            run.screenshot(File("target/shots/transaction-history.png"))
            // No energy cheque banner without a schedule (a bare "En savoir plus" above the payments)
            assertEquals(View.GONE, tab.binding.bandeauEnergyCheque.visibility)
        }
    }
}
