package com.zalvonex.edfetmoi.presentation.feature.releve

import android.view.View
import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository
import com.zalvonex.edfetmoi.R
import java.io.File
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sending a meter reading: alice's electricity meter (open to self-reading) shows its last index;
 * a higher one is sent, and the contracts read next hold it as the meter's last index, as does the
 * bill estimate opened next in the same session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeterReadingSendTest {

    @Test
    fun readingIsSentAndReadBack() = MeterScreen.onMeters { run ->
        val field = MeterScreen.elecField(run)!!
        val send = MeterScreen.elecChild(run)!!.findViewById<View>(R.id.releve_input_send)
        val last = field.hint.toString()
        val typed = (last.toLong() + 120).toString().padStart(last.length, '0')
        field.setText(typed)
        run.screenshot(File("target/shots/meter-reading.png"))
        send.performClick()
        val saved = run.current.getString(R.string.msg_meter_reading_save_success_message)
        run.waitUntil { saved in run.dialogText() }
        val contracts = CompletableFuture.supplyAsync { TradeAgreementRepository.observeTradeAgreementList(true).blockingLast() }
        run.waitUntil { contracts.isDone }
        val board = contracts.get().flatMap { it.contractList }.first { it.id == "3000000001" }.boards.single()
        assertEquals(typed, board.lastIndex)
        // the estimate opened next offers the reading sent as the last index
        val next = run.current.findViewById<View>(R.id.releveNextButton)
        run.waitUntil { next.isEnabled }
        next.performClick()
        run.waitUntil { MeterScreen.estimateField(run)?.hint?.isNotEmpty() == true }
        assertEquals(typed.toLong(), MeterScreen.estimateField(run)!!.hint.toString().toLong())
    }
}
