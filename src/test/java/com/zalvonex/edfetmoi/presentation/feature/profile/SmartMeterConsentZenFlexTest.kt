package com.zalvonex.edfetmoi.presentation.feature.profile

import android.graphics.Rect
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a Zen Flex contract: karim (in a copy, the daily consent given and the load curve's
 * refused) sees on the Linky consent screen the Zen Flex choice alone, unticked; "Valider" without
 * a choice sends nothing, the date line dates the last choice (the refusal), and Back gives the
 * profile its title again. A class of its own: the profile's
 * first tab composes with the app's Koin, which Compose keeps for the class's later tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartMeterConsentZenFlexTest {

    @Test
    fun theHiddenDailyChoiceIsNotSent() = AccessRuns.withEnablers {
        val file = File(System.getProperty("standin.data"), "consents.json")
        val consents = JsonParser.parseString(file.readText()).asJsonObject
        consents.add("2000000011", consents.getAsJsonArray("2000000002").deepCopy().apply {
            map { it.asJsonObject }.first { it["typeConsentement"].asString == "LINKY_QUOTIDIEN" }.addProperty("dateDernierConsentement", "2025-09-01")
            map { it.asJsonObject }.first { it["typeConsentement"].asString == "LINKY_COURBE_DE_CHARGE" }.apply {
                addProperty("valeur", "NON")
                addProperty("dateDerniereRevocation", "2025-11-14")
            }
        })
        file.writeText(consents.toString())
        ProfileScreens.onProfile("karim@example.org", tab = 1) { run ->
            val linky = run.current.getString(R.string.profile_personal_data_consent_view_linky_android)
            run.waitUntil { run.visibleText().any { it.startsWith(linky) } }
            val title = run.current.findViewById<TextView>(R.id.toolbar_title)
            val profileTitle = title.text.toString()
            ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text.startsWith(linky) }!!.performClick()
            run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)?.isVisible == true }
            val screen = ProfileScreens.shown(run, EditLinkyConsentFragment::class.java)!!.binding as FragmentEditConsentBinding
            run.waitUntil { screen.detailedChoice.isShown }
            repeat(5) { run.idle() }
            assertEquals(listOf(screen.detailedChoice), listOf(screen.standardChoice, screen.detailedChoice, screen.denyChoice).filter { it.isShown })
            assertFalse(screen.detailedChoice.isChecked())
            // The last choice: the load curve's refusal, later than the daily consent's acceptance
            assertEquals("Dernier choix enregistré le 14/11/2025", screen.informationsText.text.toString())
            run.screenshot(File("target/shots/consent-zenflex-date.png"))
            screen.submitButton.requestRectangleOnScreen(Rect(0, 0, screen.submitButton.width, screen.submitButton.height), true)
            run.idle()
            run.touch(screen.submitButton)
            repeat(10) { run.idle() }
            assertEquals(emptyList<String>(), run.dialogText())
            // Back: the profile under it, with its own title again
            (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { ProfileScreens.shown(run, EditLinkyConsentFragment::class.java) == null }
            assertEquals(profileTitle, title.text.toString())
            run.screenshot(File("target/shots/consent-zenflex-back.png"))
        }
    }
}
