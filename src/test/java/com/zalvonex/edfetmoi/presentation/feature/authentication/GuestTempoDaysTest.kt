/*
 * Checks that the sign-in screen's options panel shows the Tempo labels for today and tomorrow,
 * each label's string resource chosen by TempoDaysTest's label function for that date and read
 * from the Compose text.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.TempoDaysTest
import java.io.File
import java.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest's day colours: the sign-in screen's options show today's and tomorrow's Tempo days (the
 * device's days, as the app counts them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestTempoDaysTest {

    @Test
    fun optionsShowTodayAndTomorrow() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.login_button_options).performClick()
            // LocalDate.now() takes the JVM's default zone, so the expected days follow the device
            // clock rather than a fixed zone.
            val today = LocalDate.now()
            val expected = listOf(today, today.plusDays(1)).map { run.current.getString(TempoDaysTest().label(it)) }
            // containsAll ignores order and any other text; only both days' labels must appear.
            run.waitUntil { run.composeText().containsAll(expected) }
            run.screenshot(File("target/shots/guest-tempo-days.png"))
            println("== ${run.visibleText()} ${run.composeText()}")
        }
    }
}
