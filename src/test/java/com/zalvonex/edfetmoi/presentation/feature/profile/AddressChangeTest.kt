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
 * The postal address: the personal-data tab's address button opens the address form (on a
 * background of its own, over the profile); an
 * unknown zip code finds no city in the address qualification service and is refused; a known one
 * gives its city, the typed street its address, which, confirmed, the partner address service
 * keeps; the form then leaves, and the tab under it says so and reads the partner again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressChangeTest {

    @Test
    fun addressIsQualifiedThenSent() = ProfileScreens.onProfile(tab = 1) { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 1, R.id.textViewContactAddress).text.isNotEmpty() }
        // Each edit icon of the holder's block says what it opens
        assertEquals(listOf("Modifier le nom du titulaire", "Modifier mon adresse", "Modifier mes numéros de téléphone"),
            listOf(R.id.editHolderButton, R.id.editAddressButton, R.id.editPhoneButton).map { ProfileScreens.view<View>(run, 1, it).contentDescription.toString() })
        run.touch(ProfileScreens.view<View>(run, 1, R.id.editAddressButton))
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
        run.touch(form.requireView().findViewById<TextView>(R.id.current_account_typo))
        val notice = form.requireView().findViewById<android.view.View>(R.id.rgpd_edit_address_info_layout)
        assertEquals(android.view.View.VISIBLE, notice.visibility)
        assertEquals("Ces données servent à gérer votre compte.", notice.findViewById<TextView>(R.id.rgpd_pulldown_view_text).text.toString())
        run.idle()
        run.screenshot(File("target/shots/profile-address-notice.png"))
        // "Fermer" comes under the sentence it closes
        assertTrue(notice.findViewById<TextView>(R.id.rgpd_pulldown_view_text).bottom <= notice.findViewById<TextView>(R.id.rgpd_pulldown_view_button_close).top)
        run.touch(notice.findViewById<TextView>(R.id.rgpd_pulldown_view_button_close))
        assertEquals(android.view.View.GONE, notice.visibility)
        for (field in listOf(form.zipCodeField, form.cityField, form.streetField, form.complementField)) assertTrue(!field.hint.isNullOrEmpty())
        run.touch(form.validateButton)
        run.waitUntil { run.current.getString(R.string.profile_address_confirmation) in ProfileScreens.dialogText(run) }
        ProfileScreens.dialogShot(File("target/shots/profile-address-confirm.png"))
        assertEquals("Annuler", (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        run.touch((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // Saved, the form leaves: the profile under it says so and shows the new address
        run.waitUntil { ProfileScreens.shown(run, EditAddressFragment::class.java) == null }
        run.waitUntil { "69001 LYON" in ProfileScreens.view<TextView>(run, 1, R.id.textViewContactAddress).text.toString() }
        assertTrue(run.visibleText().toString(), "Vos coordonnées ont été modifiées." in run.visibleText())
        run.screenshot(File("target/shots/profile-address-changed.png"))
    }
}
