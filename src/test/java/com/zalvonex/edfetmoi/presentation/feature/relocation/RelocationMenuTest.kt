package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import com.zalvonex.edfetmoi.presentation.feature.contacts.ContactsMenuTest
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.google.gson.JsonParser
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Moving: the dashboard's moving tile has its picture and word; the menu's "Je déménage" shows the
 * moving hotline of the CMS contacts list (the row that the user taps to call), and
 * "Souscrire en ligne" opens the customer site's moving page in the browser; the offers button
 * above it has its word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelocationMenuTest {

    @Test
    fun movingShowsTheHotlineAndOpensTheMovingPage() {
        AppRun().use { run ->
            // A device that can call: the line is tappable
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            SignInBrowser.toMainShell(run, "alice@example.org")
            // The dashboard's moving tile: its picture and its word
            run.waitUntil { run.current.findViewById<TextView>(R.id.je_demenage_label)?.isShown == true }
            val movingTile = run.current.findViewById<TextView>(R.id.je_demenage_label).parent as View
            assertEquals(run.current.getString(R.string.menu_jedemenage), movingTile.findViewById<TextView>(R.id.je_demenage_label).text.toString())
            assertTrue(movingTile.findViewById<android.widget.ImageView>(R.id.image).drawable != null)
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_jedemenage))
            run.waitUntil { "0900000001" in run.visibleText() }

            run.waitUntil { "Souscrire en ligne" in run.visibleText() }
            run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
            repeat(5) { run.idle() }
            run.screenshot(File("target/shots/relocation.png"))
            // The hotline is the row that the user taps, its call icon drawn
            val hotline = run.current.findViewById<View>(R.id.relocationContactEdfButtonLayout)
            assertTrue(hotline.hasOnClickListeners() && hotline.findViewById<TextView>(R.id.relocationTextViewPhone).text.toString() == "0900000001")
            assertEquals(emptyList<String>(), run.unreachable(hotline))
            assertTrue(run.current.findViewById<android.widget.ImageView>(R.id.relocationImageCallPhoneContacts).let { it.isShown && it.drawable != null })
            val offers = run.current.findViewById<TextView>(R.id.relocationEnergyOffersButton)
            assertTrue(offers.isShown && offers.text.isNotBlank())
            run.current.findViewById<View>(R.id.relocationOnlineSubscriptionButton).performClick()
            run.idle()
            val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            val page = URL(opened.data.toString()).readText()
            assertTrue(page, "Je déménage" in page)
        }
    }

    companion object {
        /**
         * The moving screen of a device that can call, on a copy of the data where the moving
         * hotline opens from [firstDay] to [lastDay], [opens] to [closes] (contacts.json); [block]
         * taps the hotline row.
         */
        fun withHotlineHours(firstDay: String, lastDay: String, opens: String, closes: String, block: (AppRun, View) -> Unit) {
            val data = Files.createTempDirectory("standin-hotline").toFile()
            File("stubs/backend/data").copyRecursively(data)
            val contacts = JsonParser.parseString(File(data, "contacts.json").readText()).asJsonArray
            contacts.map { it.asJsonObject }.single { it["CONTACT_categorie"].asString == "Hotline" }.apply {
                addProperty("CONTACT_jour_ouverture", firstDay)
                addProperty("CONTACT_jour_fermeture", lastDay)
                addProperty("CONTACT_heure_ouverture", opens)
                addProperty("CONTACT_heure_fermeture", closes)
            }
            File(data, "contacts.json").writeText(contacts.toString())
            System.setProperty("standin.data", data.path)
            try {
                AppRun().use { run ->
                    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
                    SignInBrowser.toMainShell(run, "alice@example.org")
                    SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_jedemenage))
                    run.waitUntil { "0900000001" in run.visibleText() }
                    run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
                    repeat(5) { run.idle() }
                    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
                    while (app.nextStartedActivity != null) Unit
                    block(run, run.current.findViewById(R.id.relocationContactEdfButtonLayout))
                }
            } finally {
                System.clearProperty("standin.data")
                data.deleteRecursively()
            }
        }
    }
}

/**
 * While the moving hotline is closed (its only day is tomorrow), a tap on it says "Ligne
 * indisponible" with the line's closing message, as the contacts screen does, and dials nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelocationHotlineClosedTest {

    @Test
    fun closedHotlineSaysSoAndDialsNothing() {
        val tomorrow = LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.FRENCH).replaceFirstChar { it.uppercase() }
        RelocationMenuTest.withHotlineHours(tomorrow, tomorrow, "08:00", "21:00") { run, hotline ->
            hotline.performClick()
            run.waitUntil { "Ligne indisponible" in run.dialogText() }
            assertTrue(run.dialogText().toString(), "Le service est fermé" in run.dialogText())
            run.screenshot(File("target/shots/relocation-hotline-closed.png"), org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
            assertEquals(null, shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
        }
    }
}

/** While the moving hotline is open (every day, all day), a tap on it opens the dialer with its number. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelocationHotlineOpenTest {

    @Test
    fun openHotlineDials() = RelocationMenuTest.withHotlineHours("Lundi", "Dimanche", "00:00", "23:59") { run, hotline ->
        hotline.performClick()
        val dialled = com.zalvonex.edfetmoi.OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:0900000001", dialled.data.toString())
        assertTrue(run.dialogText().isEmpty())
    }
}

/**
 * A customer of the online offer (gaston, his electricity offer ELEC_PE_WEB in a copy):
 * "Résilier mon contrat" is a white button with a blue border, at least 48 dp high, its blue word
 * readable on it, no empty line under it; a finger on it opens the termination page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelocationOnlineOfferTest {

    @Test
    fun onlineOfferCustomerTerminatesByTheButton() = ContactsMenuTest.withOnlineOffer("gaston@example.org") { run ->
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_jedemenage))
        run.waitUntil { run.current.findViewById<View>(R.id.relocationTerminationContractButton)?.isShown == true }
        run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
        repeat(5) { run.idle() }
        run.screenshot(File("target/shots/relocation-online-offer.png"))
        val button = run.current.findViewById<View>(R.id.relocationTerminationContractButton)
        val word = button.findViewById<TextView>(R.id.button_text)
        assertEquals("Résilier mon contrat", word.text.toString())
        assertTrue("${button.height}", button.height >= 48 * button.resources.displayMetrics.density)
        val fill = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888).also { button.background.draw(Canvas(it)) }
            .getPixel(button.width / 2, button.height / 2)
        assertTrue(SwitchContractTest.contrast(fill, word.currentTextColor) >= 4.5)
        assertTrue(run.current.findViewById<View>(R.id.relocationTerminationContractDescription).let { !it.isShown || (it as TextView).text.isNotBlank() })
        while (shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity != null) Unit
        run.touch(button)
        val opened = com.zalvonex.edfetmoi.OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
        assertEquals("/espace-client/resiliation-contrat.html", opened.data!!.path)
    }
}
