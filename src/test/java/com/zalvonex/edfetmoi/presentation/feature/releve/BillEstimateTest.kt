package com.zalvonex.edfetmoi.presentation.feature.releve

import android.view.View
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The bill estimate: once both of alice's meters have their block, the meter reading's next button
 * opens the estimate, where an electricity index above the last one gives the estimated bill's
 * lines and total.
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
        run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).performClick()
        val total = run.current.getString(R.string.bill_estimation_result_total_label)
        run.waitUntil { total in run.visibleText() }
        run.screenshot(File("target/shots/bill-estimate.png"))
    }
}
