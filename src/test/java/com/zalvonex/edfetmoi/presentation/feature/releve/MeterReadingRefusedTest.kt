package com.zalvonex.edfetmoi.presentation.feature.releve

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zalvonex.edfetmoi.R
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A meter reading is refused, with the screen's message, when the index is empty; lower than the
 * meter's last one, it is sent once the customer confirms it (declined, nothing is sent). The
 * stand-in refusing a reading (on a copy of its data that no longer knows the meter's board) shows
 * the reading as impossible.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeterReadingRefusedTest {

    @Test
    fun emptyIndexIsRefusedLowerIndexConfirmed() = withDataCopy { data -> MeterScreen.onMeters { run ->
        val field = MeterScreen.elecField(run)!!
        val send = MeterScreen.elecChild(run)!!.findViewById<View>(R.id.releve_input_send)
        send.performClick()
        val incorrect = run.current.getString(R.string.msg_check_meter_reading_value_text)
        run.waitUntil { incorrect in run.dialogText() }
        // The copy's meter now names its board otherwise: the stand-in refuses the reading (400)
        val readings = File(data, "readings.json")
        val original = readings.readText()
        readings.writeText(original.replace("{\"BASE\": 1.0}", "{\"HP\": 1.0}"))
        field.setText((field.hint.toString().toLong() + 120).toString().padStart(field.hint.length, '0'))
        send.performClick()
        run.waitUntil { run.current.getString(R.string.msg_meter_reading_impossible_title) in run.dialogText() }
        readings.writeText(original)
        field.setText("1".padStart(field.hint.length, '0'))
        send.performClick()
        val tooLow = run.current.getString(R.string.msg_meter_reading_too_low_confirm_message_base)
        run.waitUntil { tooLow in run.dialogText() }
        // Declined, nothing is sent; confirmed, the lower index is sent
        answer(DialogInterface.BUTTON_NEGATIVE)
        run.idle()
        assertEquals(emptyList<String>(), run.dialogText())
        send.performClick()
        run.waitUntil { tooLow in run.dialogText() }
        run.idle()
        run.screenshot(File("target/shots/meter-reading-lower.png"), ShadowDialog.getLatestDialog().window!!.decorView)
        answer(DialogInterface.BUTTON_POSITIVE)
        val saved = run.current.getString(R.string.msg_meter_reading_save_success_message)
        run.waitUntil { saved in run.dialogText() }
    } }

    private fun withDataCopy(block: (File) -> Unit) {
        val data = Files.createTempDirectory("standin-meters").toFile()
        File("stubs/backend/data").copyRecursively(data)
        System.setProperty("standin.data", data.path)
        try {
            block(data)
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }

    private fun answer(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
}
