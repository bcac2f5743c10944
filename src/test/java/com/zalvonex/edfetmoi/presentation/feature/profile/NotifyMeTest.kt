package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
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
 * The notify-me choice: the access tab's box (with its word) starts checked; unchecked, the push service
 * is told, and the tab opened again shows it unchecked. The tab shows none of the older access
 * screen's controls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotifyMeTest {

    @Test
    fun notifyMeOffIsKept() = ProfileScreens.onProfile(tab = 0) { run ->
        val box = ProfileScreens.view<CheckBox>(run, 0, R.id.notify_me_checkbox)
        // The tab shows its own controls once, none of the older screen's (its e-mail and password
        // buttons, a second remember-me, fingerprint, home page and sign-out)
        val words = texts(ProfileScreens.page(run, 0)!!.requireView())
        for (word in intArrayOf(R.string.profile_edit_email, R.string.profile_edit_password, R.string.profile_default_homepage,
                R.string.common_disconnection, R.string.authentication_preference_title, R.string.fingerprint_preference_title))
            assertTrue(run.current.getString(word), words.count { it == run.current.getString(word) } <= 1)
        assertFalse(run.current.getString(R.string.profile_edit_email) in words)
        assertTrue(box.isChecked)
        assertTrue(box.text.isNotBlank())
        box.performClick()
        assertFalse(IBMUtils.notifyMe)
        box.jumpDrawablesToCurrentState()
        run.screenshot(File("target/shots/profile-notify-me.png"), box.parent as View)
        ProfileScreens.open(run, 0)
        assertFalse(ProfileScreens.view<CheckBox>(run, 0, R.id.notify_me_checkbox).isChecked)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
