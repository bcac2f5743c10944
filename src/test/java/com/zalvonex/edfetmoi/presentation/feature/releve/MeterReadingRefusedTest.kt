package com.zalvonex.edfetmoi.presentation.feature.releve

import android.view.View
import com.zalvonex.edfetmoi.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A meter reading is refused, with the screen's message, when the index is empty or lower than the meter's last one. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeterReadingRefusedTest {

    @Test
    fun emptyOrLowerIndexIsRefused() = MeterScreen.onMeters { run ->
        val field = MeterScreen.elecField(run)!!
        val send = MeterScreen.elecChild(run)!!.findViewById<View>(R.id.releve_input_send)
        send.performClick()
        val incorrect = run.current.getString(R.string.msg_check_meter_reading_value_text)
        run.waitUntil { incorrect in run.dialogText() }
        field.setText("1".padStart(field.hint.length, '0'))
        send.performClick()
        val tooLow = run.current.getString(R.string.msg_meter_reading_too_low_confirm_message_base)
        run.waitUntil { tooLow in run.dialogText() }
    }
}
