/*
 * Signs ines in and opens the meter reading from the menu, then waits until the Compose text shows
 * both the electricity title and the gas button. It closes the drawer and takes a screenshot, then
 * taps the gas button. The check is that a view intent was started whose URI equals what the
 * gas-reading use case from the Koin container returns, so the expected link comes from the app's
 * own wiring rather than a fixed string.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.usecase.releve.GrdfReleveCompteurUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Communicating meters: ines has agreed to her Linky and Gazpar daily readings, so the meter
 * reading shows each meter as read remotely, and the gas one links to the gas network operator's
 * online reading page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeterLinkTest {

    @Test
    fun communicatingMetersLinkToTheOperator() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "ines@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_meter_reading))
        val elec = run.current.getString(R.string.meter_reading_enedis_elec_title)
        val gasButton = run.current.getString(R.string.meter_reading_grdf_gaz_button_title)
        // Both strings must be present, because the gas button is tapped further down and would
        // not be found before it is composed.
        run.waitUntil { run.composeText().containsAll(listOf(elec, gasButton)) }
        // Passing false shuts the drawer without animation, so the idle that follows is enough for
        // the screenshot to show the screen rather than the menu.
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        run.idle()
        run.screenshot(File("target/shots/meter-link.png"))
        run.tapCompose(gasButton)
        // Takes the next intent started from the application context, which is expected to be the
        // one the gas button's tap produced.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The use case is invoked with no arguments, and its result must match the intent's data
        // string exactly.
        assertEquals(GlobalContext.get().get<GrdfReleveCompteurUseCase>()(), opened.dataString)
    }
}
