package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword.ProfilePasswordFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The password: the access-data tab's password button opens the password form (on a
 * background of its own, over the profile); two new
 * passwords that differ are refused by the form, matching ones are sent with the current password
 * to the password service, which checks it and keeps the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordChangeTest {

    @Test
    fun newPasswordIsCheckedThenSent() = ProfileScreens.onProfile { run ->
        ProfileScreens.view<View>(run, 0, R.id.editMotDePasseButton).performClick()
        run.waitUntil { ProfileScreens.shown(run, ProfilePasswordFragment::class.java) != null }
        val form = ProfileScreens.shown(run, ProfilePasswordFragment::class.java)!!.requireView()
        form.findViewById<EditText>(R.id.oldPasswordEditText).setText("alice")
        form.findViewById<EditText>(R.id.newPasswordEditText).setText("Lilas2026")
        form.findViewById<EditText>(R.id.confirmPasswordEditText).setText("Lilas2027")
        assertTrue(run.opaque(form))
        for (id in intArrayOf(R.id.oldPasswordEditText, R.id.newPasswordEditText, R.id.confirmPasswordEditText)) {
            assertTrue(form.findViewById<EditText>(id).hint.isNotEmpty())
        }
        assertTrue(form.findViewById<TextView>(R.id.validate_button).text.isNotEmpty())
        run.screenshot(File("target/shots/profile-password.png"))
        // The strength bar under the new password shows, on its level's colour
        assertTrue(form.findViewById<View>(R.id.level).height > 0)
        assertEquals(emptyList<String>(), run.unseen())
        assertEquals(emptyList<String>(), run.unworded(form))
        // The complexity rules' info button says what it opens
        assertTrue(form.findViewById<View>(R.id.password_complexity_info_IV).contentDescription.isNotBlank())
        form.findViewById<View>(R.id.validate_button).performClick()
        val refusal = ProfileScreens.dialogText(run)
        ProfileScreens.dialogShot(File("target/shots/profile-password-differ.png"))
        assertTrue(refusal.toString(), run.current.getString(R.string.msg_not_identical_passwords_text) in refusal)
        ShadowDialog.getLatestDialog().dismiss()

        form.findViewById<EditText>(R.id.confirmPasswordEditText).setText("Lilas2026")
        form.findViewById<View>(R.id.validate_button).performClick()
        run.waitUntil { run.current.getString(R.string.profile_edit_password_success) in ProfileScreens.dialogText(run) }
        ProfileScreens.dialogShot(File("target/shots/profile-password-changed.png"))
    }
}
