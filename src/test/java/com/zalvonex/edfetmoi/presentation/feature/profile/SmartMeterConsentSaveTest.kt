package com.zalvonex.edfetmoi.presentation.feature.profile

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Saving a smart-meter consent: bruno, who shares his daily consumption and his load curve,
 * keeps only the daily consumption on the Linky consent screen; the consents service keeps it, and
 * the screen opened again from the profile shows that choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartMeterConsentSaveTest {

    @Test
    fun dailyOnlyIsKept() = ProfileScreens.onProfile("bruno@example.org", tab = 1) { run ->
        val before = consentScreen(run)
        run.waitUntil { before.detailedChoice.isChecked() }
        run.screenshot(File("target/shots/profile-linky-consent-edit.png"))
        assertTrue(before.submitButton.text.isNotBlank() && before.cancelButton.text.isNotBlank())
        ProfileScreens.submitConsent(run, before, before.standardChoice)
        ProfileScreens.open(run, 1)
        val after = consentScreen(run)
        run.waitUntil { after.standardChoice.isChecked() }
        assertFalse(after.detailedChoice.isChecked())
    }

    /** Opens the Linky consent screen from the personal-data tab's Linky cell. */
    private fun consentScreen(run: AppRun): FragmentEditConsentBinding {
        val linky = run.current.getString(R.string.profile_personal_data_consent_view_linky_android)
        run.waitUntil { run.visibleText().any { it.startsWith(linky) } }
        ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text.startsWith(linky) }!!.performClick()
        run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)?.isVisible == true }
        return ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)!!.binding as FragmentEditConsentBinding
    }
}
