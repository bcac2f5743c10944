package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The marketing consents of the personal-data tab (read from the consents service):
 * alice's newsletter switch, turned off, is sent to the consents service, which keeps it, so the
 * tab shows it off when it reads them again, with no error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsletterConsentTest {

    @Test
    fun newsletterSwitchIsKept() = ProfileScreens.onProfile(tab = 1) { run ->
        val newsletter = run.current.getString(R.string.profile_personal_data_preferences_view_newsletter)
        run.waitUntil { newsletter in run.visibleText() }
        val switch = ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataBusinessConsentBloc)) { it.text == newsletter }!!
            .findViewById<SwitchCompat>(R.id.viewPersonalDataProfileBusinessSwitch)
        switch.isPressed = true
        switch.performClick()
        run.idle()
        ProfileScreens.open(run, 1)
        run.waitUntil { newsletter in run.visibleText() }
        val reread = ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataBusinessConsentBloc)) { it.text == newsletter }!!
            .findViewById<SwitchCompat>(R.id.viewPersonalDataProfileBusinessSwitch)
        run.screenshot(File("target/shots/profile-newsletter.png"))
        assertFalse(reread.isChecked)
        assertEquals("no error dialog", emptyList<String>(), run.dialogText())
    }
}
