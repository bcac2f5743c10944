package com.zalvonex.edfetmoi.presentation.feature.profile

import androidx.appcompat.widget.SwitchCompat
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.PreferencesSwitchState
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The payment alerts: alice pays monthly and has the ALRT_MSS consent, so the personal-data
 * tab shows the alert cell; turned off, it is sent to the consents service and to the MSS alert
 * preference (PSC352-1), both answer, no error line shows under it, and the tab shows it off when it
 * reads the consents again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentAlertTest {

    @Test
    fun alertSwitchIsKept() = ProfileScreens.onProfile(tab = 1) { run ->
        val alert = run.current.getString(R.string.profile_personal_data_preferences_view_alert_mss)
        fun switch() = ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataBusinessConsentBloc)) { it.text == alert }!!
            .findViewById<SwitchCompat>(R.id.viewPersonalDataProfileBusinessSwitch)
        run.waitUntil { alert in run.visibleText() }
        assertTrue(switch().isChecked)
        assertEquals(alert, switch().contentDescription) // the switch's name for a screen reader
        switch().requestRectangleOnScreen(android.graphics.Rect(0, 0, switch().width, switch().height), true)
        run.touch(switch())
        val saved = ((ProfileScreens.page(run, 1) as ProfilePersonalDataFragment).viewModel as ProfilePersonalDataViewModel).preferencesDefaultState
        run.waitUntil { saved.value != null }
        assertTrue(saved.value is PreferencesSwitchState.Enabled)
        val kept = ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataBusinessConsentBloc)) { it.text == alert }!!
        assertFalse("no error line once kept", kept.findViewById<android.view.View>(R.id.viewPersonalDataProfileBusinessError).isShown)
        run.screenshot(File("target/shots/profile-payment-alert.png"), ProfileScreens.view(run, 1, R.id.profilePersonalDataBusinessConsentBloc))
        ProfileScreens.open(run, 1)
        run.waitUntil { alert in run.visibleText() }
        assertFalse(switch().isChecked)
    }
}
