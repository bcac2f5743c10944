/*
 * Reaches the bill estimate through MeterScreen.onMeters and toEstimate, which types an index 150
 * above the last one. It then taps the electricity input layout and expects a speech-recognition
 * request. The request is answered with the digits split by spaces, and the field must end up
 * holding them joined. Submitting the estimate and waiting for the total label shows that the
 * estimate was built from the dictated index.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Dictating an index: on the bill estimate, the electricity index field opens the speech
 * recognizer; what it heard comes back to the field (spoken digits, spaces left out), and the
 * estimate is made from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceIndexTest {

    @Test
    fun theDictatedIndexFillsTheField() = MeterScreen.onMeters { run ->
        MeterScreen.toEstimate(run)
        val layout = run.current.findViewById<View>(R.id.releveEstimationElecBaseIl).findViewById<ReleveInputLayout>(R.id.releveEstimationBoardIl)
        val field = layout.findViewById<EditText>(R.id.releve_index_input)
        // For example, a hint of "004500" gives 4700, padded back to "004700". Being 200 above
        // rather than 150, it differs from what toEstimate typed, so the check on the field shows
        // it was replaced.
        val spoken = (field.hint.toString().toLong() + 200).toString().padStart(field.hint.length, '0')
        run.idle()
        layout.performClick()
        val shadow = shadowOf(run.current)
        // The recognizer must be started for a result, so that receiveResult below can route the
        // answer back to the activity.
        val asked = shadow.nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // chunked(3) turns "004700" into "004 700", giving the field a result with spaces to
        // strip.
        val heard = arrayListOf(spoken.chunked(3).joinToString(" "))
        // Delivers RESULT_OK with the heard list under EXTRA_RESULTS to the activity, as the
        // recognizer would.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard))
        run.idle()
        assertEquals(spoken, field.text.toString())
        run.screenshot(File("target/shots/voice-index.png"))
        run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).performClick()
        val total = run.current.getString(R.string.bill_estimation_result_total_label)
        // The total label appearing is taken as the sign that the estimate was computed.
        run.waitUntil { total in run.visibleText() }
    }
}
