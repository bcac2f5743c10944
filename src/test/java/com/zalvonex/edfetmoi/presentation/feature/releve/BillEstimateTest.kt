package com.zalvonex.edfetmoi.presentation.feature.releve

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The bill estimate: once both of alice's meters have their block, the meter reading's next button
 * opens the estimate, whose two fields say their energy; an electricity index below the last one
 * is refused with its own message, and one above it gives the estimated bill's lines and total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillEstimateTest {

    @Test
    fun readingGivesTheEstimatedBill() = MeterScreen.onMeters { run ->
        MeterScreen.toEstimate(run)
        // The fields and the validate button, on a page that scrolls
        assertEquals(emptyList<String>(), run.unreachable(run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).parent as View))
        // Only the two bound fields show, each saying its energy
        val shown = fields(run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).parent as View).filter { it.isShown }
        assertEquals(listOf(run.current.getString(R.string.common_electricity), run.current.getString(R.string.common_gas)),
            shown.map { it.findViewById<TextView>(R.id.releve_index_label).text.toString() })
        // Each label reads on its band
        run.screenshot(File("target/shots/bill-estimate-form.png"))
        for (label in shown.map { it.findViewById<TextView>(R.id.releve_index_label) }) {
            val contrast = SwitchContractTest.contrast(label.currentTextColor, (label.background as ColorDrawable).color)
            assertTrue("${label.text}: $contrast", contrast >= 3.0)
        }
        // The personal data line under the button says what it opens, and opens it
        val rgpd = run.current.findViewById<TextView>(R.id.estimation_rgpd_info)
        assertEquals(run.current.getString(R.string.rgpd_info_releve_estimation), rgpd.text.toString())
        assertEquals(run.current.getString(R.string.rgpd_info_saisie_index), rgpd.contentDescription)
        rgpd.performClick()
        run.waitUntil { run.current.getString(R.string.rgpd_saisie_index) in run.dialogText() }
        ShadowDialog.getLatestDialog().dismiss()
        // An index below the last one: the service's refusal, with its own message
        val field = shown[0].findViewById<EditText>(R.id.releve_index_input)
        val typed = field.text.toString()
        field.setText("1".padStart(field.hint.length, '0'))
        run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).performClick()
        val refused = run.current.getString(com.zalvonex.edfetmoi.android.resources.R.string.msg_meter_reading_should_be_greater_text)
        run.waitUntil { refused in run.dialogText() }
        ShadowDialog.getLatestDialog().dismiss()
        field.setText(typed)
        run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).performClick()
        val total = run.current.getString(R.string.bill_estimation_result_total_label)
        run.waitUntil { total in run.visibleText() }
        run.screenshot(File("target/shots/bill-estimate.png"))
        // Each amount in euros, with the French decimal comma
        val amounts = amounts(run.current.window.decorView)
        assertTrue(amounts.toString(), amounts.isNotEmpty() && amounts.all { it.matches(Regex("\\d+,\\d\\d €")) })
    }

    private fun amounts(view: View): List<String> = when {
        view.id == R.id.estimation_result_amount && view.isShown -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { amounts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fields(view: View): List<ReleveInputLayout> = when (view) {
        is ReleveInputLayout -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }
}
