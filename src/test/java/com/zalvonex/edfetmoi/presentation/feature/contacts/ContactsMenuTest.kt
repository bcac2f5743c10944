package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Contacts: the menu's "Contacts" shows the contact screen of the CMS contacts list (the
 * customer's number in its header). On a phone that can call, the service line's button calls
 * it; "Nous écrire" writes to the service with the customer's number; "Faire une demande" opens
 * the customer site's request form in the browser once the user agrees to leave the app; the
 * social buttons open the networks' pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsMenuTest {

    @Test
    fun contactsCallWriteAndOpenTheRequestForm(): Unit = AppRun().use { run ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        SignInBrowser.toMainShell(run, "alice@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contacts))
        OtherRuns.waitForComposeText(run, "Service client")
        val texts = OtherRuns.composeText(run)
        assertTrue(texts.toString(), "Votre numéro client : 1 000 000 001" in texts && "0900000000" in texts)
        OtherRuns.screenshot(run, "contacts")

        OtherRuns.tapCompose(run, "0900000000")
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_CALL && it.data.toString() == "tel://0900000000" }

        OtherRuns.tapCompose(run, "NOUS ÉCRIRE")
        val mail = OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_SENDTO }
        assertEquals("contact@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), "1000000001" in mail.getStringExtra(Intent.EXTRA_TEXT)!!)
        assertEquals("Message depuis l'application", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Votre message :"))

        OtherRuns.tapCompose(run, "FAIRE UNE DEMANDE")
        OtherRuns.waitForComposeText(run, "Vous allez quitter l'application")
        OtherRuns.tapCompose(run, "OK")
        val form = OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
        assertTrue("Faire une demande" in URL(form.data.toString()).readText())

        OtherRuns.tapCompose(run, "Facebook")
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW && it.data!!.scheme == "fb" }
    }
}
