package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.CheckBox
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.thirdparties.ibm.IBMUtils
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 76, the notify-me choice: the access tab's box (with its word) starts checked; unchecked, the push service
 * is told, and the tab opened again shows it unchecked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotifyMeTest {

    @Test
    fun notifyMeOffIsKept() = ProfileScreens.onProfile(tab = 0) { run ->
        val box = ProfileScreens.view<CheckBox>(run, 0, R.id.notify_me_checkbox)
        assertTrue(box.isChecked)
        assertTrue(box.text.isNotBlank())
        box.performClick()
        assertFalse(IBMUtils.notifyMe)
        box.jumpDrawablesToCurrentState()
        run.screenshot(File("target/shots/profile-notify-me.png"), box.parent as View)
        ProfileScreens.open(run, 0)
        assertFalse(ProfileScreens.view<CheckBox>(run, 0, R.id.notify_me_checkbox).isChecked)
    }
}
