package com.zalvonex.edfetmoi.presentation.feature.profile

import android.app.AlertDialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress.EditAddressFragment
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
 * Job 71, the postal address: the personal-data tab's address button opens the address form (on a
 * background of its own, over the profile); an
 * unknown zip code finds no city in the address qualification service and is refused; a known one
 * gives its city, the typed street its address, which, confirmed, the partner address service
 * keeps, so the tab shows it when it reads the partner again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressChangeTest {

    @Test
    fun addressIsQualifiedThenSent() = ProfileScreens.onProfile(tab = 1) { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 1, R.id.textViewContactAddress).text.isNotEmpty() }
        ProfileScreens.view<View>(run, 1, R.id.editAddressButton).performClick()
        run.waitUntil { ProfileScreens.shown(run, EditAddressFragment::class.java) != null }
        val form = ProfileScreens.shown(run, EditAddressFragment::class.java)!!

        form.zipCodeField.setText("99999")
        form.zipCodeField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run.waitUntil { run.current.getString(R.string.msg_required_fields_appropriate_format_text) in ProfileScreens.dialogText(run) }
        ProfileScreens.dialogShot(File("target/shots/profile-address-unknown.png"))
        ShadowDialog.getLatestDialog().dismiss()

        form.zipCodeField.setText("69001")
        form.zipCodeField.onEditorAction(EditorInfo.IME_ACTION_DONE)
        run.waitUntil { form.cityField.text.toString() == "LYON" }
        form.streetField.setText("4 RUE DE LA REPUBLIQUE")
        assertTrue(run.opaque(form.requireView()))
        run.screenshot(File("target/shots/profile-address.png"))
        assertEquals(emptyList<String>(), run.unworded(form.requireView()))
        // The form's first row, which opens the personal data notice, shows its words
        assertEquals("Pourquoi ces données ?", form.requireView().findViewById<TextView>(R.id.current_account_typo).text.toString())
        form.requireView().findViewById<TextView>(R.id.current_account_typo).performClick()
        val notice = form.requireView().findViewById<android.view.View>(R.id.rgpd_edit_address_info_layout)
        assertEquals(android.view.View.VISIBLE, notice.visibility)
        assertEquals("Ces données servent à gérer votre compte.", notice.findViewById<TextView>(R.id.rgpd_pulldown_view_text).text.toString())
        run.idle()
        run.screenshot(File("target/shots/profile-address-notice.png"))
        notice.findViewById<TextView>(R.id.rgpd_pulldown_view_button_close).performClick()
        assertEquals(android.view.View.GONE, notice.visibility)
        for (field in listOf(form.zipCodeField, form.cityField, form.streetField, form.complementField)) assertTrue(!field.hint.isNullOrEmpty())
        form.validateButton.performClick()
        run.waitUntil { run.current.getString(R.string.profile_address_confirmation) in ProfileScreens.dialogText(run) }
        ProfileScreens.dialogShot(File("target/shots/profile-address-confirm.png"))
        assertEquals("Annuler", (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.idle()
        ProfileScreens.open(run, 1)
        run.waitUntil { "69001 LYON" in ProfileScreens.view<TextView>(run, 1, R.id.textViewContactAddress).text.toString() }
        ProfileScreens.swipe(run, 1)
        run.screenshot(File("target/shots/profile-address-changed.png"))
    }
}
