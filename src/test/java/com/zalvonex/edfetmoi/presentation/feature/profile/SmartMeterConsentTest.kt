/*
 * Signs bruno in, opens the profile on its personal-data tab, taps the Linky cell and waits until
 * the consent editor shows, with a screenshot before and after. Each step goes through
 * ProfileScreens helpers, and each wait polls the run until its condition holds.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The smart-meter consents of the personal-data tab (read from the consents service):
 * bruno's Linky cell opens the smart-meter consent screen with the CMS consent texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartMeterConsentTest {

    @Test
    fun linkyCellOpensTheSmartMeterConsent() = ProfileScreens.onProfile("bruno@example.org", tab = 1) { run ->
        val linky = "Mon compteur Linky"
        // Without this wait the row search finds nothing and its !! throws.
        run.waitUntil { run.visibleText().any { it.startsWith(linky) } }
        run.screenshot(File("target/shots/profile-consents.png"))
        // Only RecyclerView rows under the consent block are searched, matched by text prefix.
        ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text.startsWith(linky) }!!.performClick()
        // The editor is looked for in the activity's fragment manager, not the profile's child
        // fragments.
        run.waitUntil { (run.current as FragmentActivity).supportFragmentManager.fragments.any { it is EditLinkyConsentFragment && it.isVisible } }
        run.screenshot(File("target/shots/profile-linky-consent.png"))
    }
}
