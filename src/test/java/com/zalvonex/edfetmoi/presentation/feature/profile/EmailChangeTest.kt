package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.ProfilIdentifiantFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The login e-mail: the access-data tab's edit button opens the identifier form; a
 * malformed address is refused by the form, a well-formed one is sent to the e-mail change
 * service, which keeps it; the confirmation's "OK" leads home, and the tab then shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailChangeTest {

    @Test
    fun newEmailIsCheckedThenSent() = ProfileScreens.onProfile { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 0, R.id.textViewAccesEmail).text.isNotEmpty() }
        run.screenshot(File("target/shots/profile-access.png"))
        ProfileScreens.view<View>(run, 0, R.id.editEmailButton).performClick()
        run.waitUntil { ProfileScreens.shown(run, ProfilIdentifiantFragment::class.java) != null }
        val form = ProfileScreens.shown(run, ProfilIdentifiantFragment::class.java)!!.requireView()
        assertEquals("alice@example.org", form.findViewById<TextView>(R.id.txt_current_email).text.toString())
        assertEquals(emptyList<String>(), run.unworded(form))
        assertEquals(emptyList<String>(), run.unreachable(form))
        assertEquals(emptyList<String>(), run.unseen(form))
        assertTrue(run.opaque(form))
        assertTrue(form.findViewById<EditText>(R.id.edt_edit_email).hint.isNotBlank())
        assertTrue(form.findViewById<View>(R.id.edt_edit_email).bottom <= form.findViewById<View>(R.id.btn_edit_email_validate).top)
        // The form's one field: the older copy's field is not shown
        assertFalse(form.findViewById<View>(R.id.txt_identifiant).isShown)
        assertTrue(form.findViewById<TextView>(R.id.contract_edit_identifiant_rgpd_info).text.isNotBlank())
        run.screenshot(File("target/shots/profile-email-form.png"))

        form.findViewById<EditText>(R.id.edt_edit_email).setText("alice.example.org")
        form.findViewById<View>(R.id.btn_edit_email_validate).performClick()
        val refusal = ProfileScreens.dialogText(run)
        ProfileScreens.dialogShot(File("target/shots/profile-email-malformed.png"))
        assertTrue(refusal.toString(), "Vérifiez la nouvelle adresse e-mail saisie." in refusal)
        ShadowDialog.getLatestDialog().dismiss()

        form.findViewById<EditText>(R.id.edt_edit_email).setText("alice.martin@example.org")
        form.findViewById<View>(R.id.btn_edit_email_validate).performClick()
        run.waitUntil { run.current.getString(R.string.profile_edit_check_email) in ProfileScreens.dialogText(run) }
        ProfileScreens.dialogShot(File("target/shots/profile-email-sent.png"))
        assertTrue(ProfileScreens.dialogText(run).containsAll(listOf("Modifier mon e-mail", "Consultez votre messagerie pour confirmer votre nouvelle adresse e-mail.")))
        // Its "OK", by a finger, leads home: the dashboard under its title
        run.touch(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))
        home(run)
        ProfileScreens.open(run, 0)
        run.waitUntil { ProfileScreens.view<TextView>(run, 0, R.id.textViewAccesEmail).text.toString() == "alice.martin@example.org" }
    }
}

/**
 * On a tablet (600x960 dp): gaston's profile has no tabs there, so its access data fill the
 * shell's pane alone; its edit button, tapped, opens the identifier form over it, whose address
 * comes back to that screen and is sent; the confirmation's "OK" leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailChangeTabletTest {

    @Test
    fun newEmailIsSentFromTheTabletsProfile() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "gaston@example.org")
        run.touch(run.current.findViewById(R.id.action_profile))
        run.waitUntil { ShellScreens.shown(run) is ProfileAccessDataFragment }
        val access = ShellScreens.shown(run)!!.requireView()
        run.waitUntil { access.findViewById<TextView>(R.id.textViewAccesEmail).text.isNotEmpty() }
        run.touch(access.findViewById(R.id.editEmailButton))
        run.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.edt_edit_email) != null } == true }
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.edt_edit_email).setText("gaston.durand@example.org")
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/profile-email-form-tablet.png"), form.window!!.decorView)
        assertEquals(emptyList<String>(), run.unworded(form.window!!.decorView))
        run.touch(form.findViewById<View>(R.id.btn_edit_email_validate).takeIf { it.isShown } ?: form.findViewById(android.R.id.button1))
        run.waitUntil { run.current.getString(R.string.profile_edit_check_email) in ProfileScreens.dialogText(run) }
        run.touch(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))
        home(run)
    }
}

/** The home that the confirmation's "OK" leads to: the dashboard shown, under its title. */
private fun home(run: AppRun) {
    run.waitUntil { ShellScreens.shown(run) is DashBoardFragment }
    repeat(10) { run.idle() }
    assertEquals(run.current.getString(R.string.menu_dashboard).lowercase(), run.current.findViewById<TextView>(R.id.toolbar_title).text.toString().lowercase())
}
