package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.google.gson.JsonParser
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.net.URL
import java.nio.file.Files
import org.junit.Assert.assertFalse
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

    companion object {
        /** [login] signed in on a copy of the data where his electricity offer is ELEC_PE_WEB and the service line is hidden from it. */
        fun withOnlineOffer(login: String, block: (AppRun) -> Unit) {
            val data = Files.createTempDirectory("standin-online").toFile()
            File("stubs/backend/data").copyRecursively(data)
            val accounts = JsonParser.parseString(File(data, "accounts.json").readText()).asJsonArray
            accounts.map { it.asJsonObject }.single { it["login"]?.asString == login }["agreements"].asJsonArray
                .flatMap { it.asJsonObject["contracts"].asJsonArray }.map { it.asJsonObject }
                .filter { it["energy"].asString == "ELECTRICITE" }.forEach { it.addProperty("offer", "ELEC_PE_WEB") }
            File(data, "accounts.json").writeText(accounts.toString())
            val contacts = JsonParser.parseString(File(data, "contacts.json").readText()).asJsonArray
            contacts.map { it.asJsonObject }.single { it["CONTACT_description"].asString == "Service client" }.addProperty("CONTACT_masque_offres_digitales", true)
            File(data, "contacts.json").writeText(contacts.toString())
            System.setProperty("standin.data", data.path)
            try {
                AppRun().use { run ->
                    SignInBrowser.toMainShell(run, login)
                    block(run)
                }
            } finally {
                System.clearProperty("standin.data")
                data.deleteRecursively()
            }
        }
    }
}

/**
 * A customer of the online offer: gaston, his electricity contract's offer ELEC_PE_WEB in a
 * copy where the service line is marked hidden from that offer's customers
 * (CONTACT_masque_offres_digitales). The line is not listed, "Faire une demande" comes first, and a
 * finger on its button asks to leave the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsOnlineOfferTest {
    @Test
    fun onlineOfferCustomerHasTheRequestFirst() = ContactsMenuTest.withOnlineOffer("gaston@example.org") { run ->
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contacts))
        OtherRuns.waitForComposeText(run, "Faire une demande")
        val texts = OtherRuns.composeText(run)
        OtherRuns.screenshot(run, "contacts-online-offer")
        assertFalse(texts.toString(), "Service client" in texts)
        assertTrue(texts.toString(), texts.indexOf("Faire une demande") in 0 until texts.indexOf("Écrivez-nous"))
        val button = generateSequence(run.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "FAIRE UNE DEMANDE" } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.boundsInWindow
        run.touchAt(button.center.x, button.center.y)
        OtherRuns.waitForComposeText(run, "Vous allez quitter l'application")
    }
}

/**
 * Contacts on a phone that can call: a call to the service line tells no Facebook click (a class
 * of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsCallTrackingTest {
    @Test
    fun aCallTellsNoFacebookClick(): Unit = AppRun().use { run ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        SignInBrowser.toMainShell(run, "alice@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contacts))
        OtherRuns.tapCompose(run, "0900000000")
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_CALL }
        val events = TrackingUtils.TCInstance.sentEvents.map { it.toString() }
        assertTrue(events.toString(), events.none { "Bouton_partage_facebook" in it })
    }
}

/**
 * Contacts on a phone that can call: once Facebook has opened, the service line's button calls it
 * (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsAfterFacebookTest {
    @Test
    fun afterFacebookTheServiceLineIsCalled(): Unit = AppRun().use { run ->
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        SignInBrowser.toMainShell(run, "alice@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contacts))
        OtherRuns.tapCompose(run, "Facebook")
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW && it.data!!.scheme == "fb" }
        OtherRuns.tapCompose(run, "0900000000")
        OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_CALL && it.data.toString() == "tel://0900000000" }
    }
}
