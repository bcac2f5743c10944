package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.contracts.ContractsScreen
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import java.io.File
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
 * A guest's contact: the sign-in screen's "Contact" shows the CMS contact lines; on a phone that
 * can call, an open line (the service line, open every day and hour) is called once the call is
 * confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestContactTest {

    @Test
    fun contactShowsTheContactLinesAndCallsAnOpenOne() {
        contactScreen { run ->
            run.screenshot(File("target/shots/guest-contact.png"))
            // On a phone the first list holds every row and the social footer (the second list is the tablet's).
            assertEquals(emptyList<String>(), run.unreachable(run.current.findViewById(R.id.first_list_view)))
            assertEquals(emptyList<String>(), run.unseen())
            assertEquals(emptyList<String>(), run.unworded())
            callButton(run, "0900000000").performClick()
            ContractsScreen.confirmDialog(run)
            OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_CALL && it.data.toString() == "tel://0900000000" }
            // The social rows hold their words, and a tap on the Facebook row opens its page.
            val facebook = run.current.findViewById<View>(R.id.first_layout)
            assertEquals("Facebook", facebook.findViewById<android.widget.TextView>(R.id.view_093d).text.toString())
            assertEquals("Twitter", run.current.findViewById<View>(R.id.second_layout).findViewById<android.widget.TextView>(R.id.view_094b).text.toString())
            facebook.performClick()
            OtherRuns.waitForStarted(run) { it.action == Intent.ACTION_VIEW }
        }
    }

    companion object {
        /** On a phone that can call, starts the app and opens the sign-in screen's contact screen. */
        fun contactScreen(job: (AppRun) -> Unit) {
            AccessRuns.device()
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
            AppRun().use { run ->
                AccessRuns.toSignInScreen(run)
                run.current.findViewById<View>(R.id.uikit_menu_options_id1).performClick()
                run.waitUntil { run.visibleText().any { "Service client" in it } && "Se connecter" !in run.visibleText() }
                println("== ${run.visibleText()}")
                job(run)
            }
        }

        /** The call button of the line whose number is [number]. */
        fun callButton(run: AppRun, number: String): View {
            run.waitUntil { OtherRuns.viewWithText(run, number) != null }
            var cell = OtherRuns.viewWithText(run, number)!!.parent as ViewGroup
            while (cell.findViewById<View>(R.id.icon_layout) == null) cell = cell.parent as ViewGroup
            return cell.findViewById(R.id.icon_layout)
        }
    }
}

/**
 * A guest's contact, a line closed now: in a copy of the data the moving line opens only on a day
 * three days from now; its call button shows its close message and calls nothing (a class of its
 * own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestContactClosedLineTest {

    @Test
    fun aClosedLineShowsItsCloseMessage() {
        val data = Files.createTempDirectory("standin-contacts").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val file = File(data, "contacts.json")
        val lines = JsonParser.parseString(file.readText()).asJsonArray
        val day = LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(3).dayOfWeek.getDisplayName(TextStyle.FULL, Locale.FRENCH)
            .replaceFirstChar { it.uppercase() }
        lines.map { it.asJsonObject }.first { it["CONTACT_numero_telephone"].asString == "0900000001" }.apply {
            addProperty("CONTACT_jour_ouverture", day)
            addProperty("CONTACT_jour_fermeture", day)
        }
        file.writeText(lines.toString())
        System.setProperty("standin.data", data.path)
        try {
            GuestContactTest.contactScreen { run ->
                GuestContactTest.callButton(run, "0900000001").performClick()
                run.waitUntil { "Le service est fermé" in ProfileScreens.dialogText(run) }
                ProfileScreens.dialogShot(File("target/shots/guest-contact-closed.png"))
                assertTrue(generateSequence { OtherRuns.started() }.none { it.action == Intent.ACTION_CALL })
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
