/*
 * Reaches the meters through MeterScreen.onMeters and taps the electricity block's tutorial
 * button. It waits until both the electricity tutorial title and the electronic meter type appear
 * in the visible text, screenshots the screen, and checks that the title comes before the meter
 * type.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import android.view.View
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The meter tutorial: the electricity meter's tutorial button explains how to read alice's (electronic) meter. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeterTutorialTest {

    @Test
    fun tutorialExplainsTheMeter() = MeterScreen.onMeters { run ->
        MeterScreen.elecChild(run)!!.findViewById<View>(R.id.releve_input_tuto).performClick()
        val title = run.current.getString(R.string.meter_reading_tuto_title_elec)
        val meter = run.current.getString(R.string.meter_reading_tuto_type_electronic)
        run.waitUntil { title in run.visibleText() && meter in run.visibleText() }
        run.screenshot(File("target/shots/meter-tutorial.png"))
        // The wait above guarantees that both strings are present, so neither position is missing.
        // The assertion therefore tests order only: the title must sit before the meter type.
        assertTrue(run.visibleText().indexOf(title) < run.visibleText().indexOf(meter))
    }
}
