package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.PhoneNumbersFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The phone numbers: the personal-data tab's phone button opens the phone form with the
 * partner's numbers; a changed landline is sent to the partner data service, which keeps it, and
 * the tab shows it when it reads the partner again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneNumbersTest {

    @Test
    fun changedLandlineIsSentAndShown() = ProfileScreens.onProfile(tab = 1) { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 1, R.id.textViewPhone).text.toString() == "01 02 03 04 05" }
        run.screenshot(File("target/shots/profile-personal.png"))
        // Each button the tab shows does something: the older copy's block is not shown
        val tab = ProfileScreens.page(run, 1)!!.requireView()
        assertEquals(emptyList<String>(), buttons(tab).filter { !it.hasOnClickListeners() }.map { it.resources.getResourceEntryName(it.id) })
        ProfileScreens.view<View>(run, 1, R.id.editPhoneButton).performClick()
        run.waitUntil { ProfileScreens.shown(run, PhoneNumbersFragment::class.java) != null }
        val form = ProfileScreens.shown(run, PhoneNumbersFragment::class.java)!!
        assertEquals("0607080910", form.binding.mobileEditText.text.toString())
        form.binding.phoneEditText.setText("12")
        form.binding.validateButton.performClick()
        assertTrue(ProfileScreens.dialogText(run).containsAll(listOf("Attention", "Ce numéro de téléphone n'est pas valide.")))
        ProfileScreens.dialogShot(File("target/shots/profile-phones-invalid.png"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        form.binding.phoneEditText.setText("0102030499")
        run.screenshot(File("target/shots/profile-phones.png"))
        assertEquals(emptyList<String>(), run.unworded(form.requireView()))
        assertEquals(emptyList<String>(), run.unreachable(form.requireView()))
        assertEquals(emptyList<String>(), run.unseen(form.requireView()))
        assertTrue(run.opaque(form.requireView()))
        for (field in listOf(form.binding.mobileEditText, form.binding.phoneEditText)) assertTrue(field.hint.isNotBlank())
        // Filled, each field keeps its label above it; the button comes after the fields
        val fields = listOf(form.binding.mobileEditText, form.binding.phoneEditText)
        assertEquals(listOf("Téléphone mobile", "Téléphone fixe"), fields.map { field ->
            (field.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(field) - 1) as TextView }.takeIf { it.labelFor == field.id }?.text.toString() })
        assertTrue(fields.zipWithNext().all { (a, b) -> a.bottom <= b.top } && fields.last().bottom <= form.binding.validateButton.top)
        assertTrue(form.binding.phoneNumbersRgpdInfo.text.isNotBlank())
        form.binding.validateButton.performClick()
        run.waitUntil { ProfileScreens.page(run, 1)?.view?.findViewById<TextView>(R.id.textViewPhone)?.text?.toString() == "01 02 03 04 99" }
        run.screenshot(File("target/shots/profile-phones-changed.png"))
    }

    private fun buttons(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is android.widget.Button && view !is android.widget.CompoundButton -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** A landline change that the partner data service does not receive shows the failure alert. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneNumbersFailureTest {

    @Test
    fun failedChangeShowsTheFailure() = ProfileScreens.onProfile(tab = 1) { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 1, R.id.textViewPhone).text.toString() == "01 02 03 04 05" }
        ProfileScreens.view<View>(run, 1, R.id.editPhoneButton).performClick()
        run.waitUntil { ProfileScreens.shown(run, PhoneNumbersFragment::class.java) != null }
        val form = ProfileScreens.shown(run, PhoneNumbersFragment::class.java)!!
        form.binding.phoneEditText.setText("0102030499")
        // The partner data service cannot be reached
        run.backend.close()
        form.binding.validateButton.performClick()
        run.waitUntil { "Modification impossible" in run.dialogText() }
    }
}
