package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.app.Activity
import android.app.KeyguardManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentIbanFieldValidLengthUseCaseImpl
import com.zalvonex.edfetmoi.presentation.feature.bills.BillsScreen
import com.zalvonex.edfetmoi.presentation.feature.bills.EditIbanFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.zalvonex.edfetmoi.android.resources.R as Texts

/**
 * The bank details: on a device with a screen lock, the IBAN edit asks the device credential
 * first; once it is confirmed the IBAN form opens. An IBAN too short for its country is refused
 * by the form's check (the alert it shows); a valid one is saved by the stand-in, and the payments
 * tab under the form then reads it back (masked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditIbanTest {

    @Test
    fun theNewIbanIsSavedAfterTheCredentialCheck() {
        AppRun().use { run ->
            val payments = BillsScreen.open(run, MyPaymentsFragment::class.java) { "MME ALICE MARTIN" in it }
            assertEquals(emptyList<String>(), run.unworded(payments.requireView()))
            assertEquals(emptyList<String>(), run.unreachable(payments.requireView()))
            run.drawAlone(File("target/shots/payments-tab.png"), (payments.requireView() as android.view.ViewGroup).getChildAt(0))
            shadowOf(run.current.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            payments.billsPaymentIbanInfoBlockV4Binding.editIbanButton.performClick()
            val shell = shadowOf(run.current)
            run.waitUntil { shell.peekNextStartedActivityForResult() != null }
            val check = shell.nextStartedActivityForResult
            assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, check.intent.action)
            shell.receiveResult(check.intent, Activity.RESULT_OK, null)
            var form: EditIbanFragment? = null
            run.waitUntil {
                form = (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<EditIbanFragment>().firstOrNull { it.view != null }
                form != null
            }
            assertEquals(emptyList<String>(), run.unworded(form!!.requireView()))
            assertEquals(emptyList<String>(), run.unreachable(form!!.requireView()))
            assertEquals(emptyList<String>(), run.unseen(form!!.requireView()))
            assertTrue(run.opaque(form!!.requireView()))
            // Each field says what it takes; the personal-data line says what it opens.
            for (field in listOf(form!!.binding.editTextIban, form!!.binding.editTextOwner)) assertTrue(field.hint.isNotBlank())
            assertTrue(form!!.binding.rgpdInfo.text.isNotBlank())
            run.screenshot(File("target/shots/iban-form.png"))
            // In reading order: the fields and the terms box, then the button that validates them
            fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
            for (above in listOf(form!!.binding.editTextIban, form!!.binding.editTextOwner, form!!.binding.checkBoxCGU))
                assertTrue(top(above) < top(form!!.binding.buttonValidate!!))
            form!!.binding.editTextOwner.setText("Alice Martin")
            form!!.binding.editTextIban.setText("FR76 3000 1007")
            form!!.binding.checkBoxCGU.isChecked = true
            form!!.binding.buttonValidate!!.performClick()
            val refused = run.current.getString(Texts.string.msg_iban_incorrect_format_text)
            run.waitUntil { ShadowDialog.getLatestDialog()?.let { refused in BillsScreen.texts(it.window!!.decorView) } == true }
            run.screenshot(File("target/shots/iban-refused.png"), ShadowDialog.getLatestDialog().window!!.decorView)
            ShadowDialog.getLatestDialog().dismiss()

            form!!.binding.editTextIban.setText("FR76 3000 1007 9412 3456 7890 185")
            run.touch(form!!.binding.buttonValidate!!)
            val saved = run.current.getString(Texts.string.msg_iban_saved_title)
            run.waitUntil { ShadowDialog.getLatestDialog()?.let { saved in BillsScreen.texts(it.window!!.decorView) } == true }
            // Its message says where the IBAN now shows, not its title again
            val said = BillsScreen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(said.toString(), "Votre nouvel IBAN s'affiche désormais dans Mes paiements." in said)
            run.screenshot(File("target/shots/iban-saved-alert.png"), ShadowDialog.getLatestDialog().window!!.decorView)
            ShadowDialog.getLatestDialog().dismiss()
            // As the message says, the payments tab under the form now shows it (masked) and its holder
            run.waitUntil { BillsScreen.texts(payments.requireView()).any { it.startsWith("FR76 3000 ") && "*" in it } }
            run.screenshot(File("target/shots/iban-saved.png"))
            assertTrue(BillsScreen.texts(payments.requireView()).toString(), "ALICE MARTIN" in BillsScreen.texts(payments.requireView()))
        }
    }

    @Test
    fun theFormsLengthCheckTakesTheseCountriesIbans() {
        // Italian, Latvian, Lithuanian and Maltese IBANs, each of its country's length
        val ibans = listOf("IT60X0542811101000000123456", "LV80BANK0000435195001", "LT121000011101001000", "MT84MALT011000012345MTLCAST001S")
        assertEquals(emptyList<String>(), ibans.filterNot { IsPaymentIbanFieldValidLengthUseCaseImpl()(it) })
    }
}
