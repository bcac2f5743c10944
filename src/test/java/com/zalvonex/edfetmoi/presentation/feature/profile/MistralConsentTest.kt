package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import android.widget.CheckBox
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The contact consents (Mistral): with CONSENTEMENTS_MISTRAL on, the CMS's five
 * CONS_MISTRAL_* texts and bruno eligible to the four Mistral consents (a copy of the data), the
 * personal-data tab shows the Mistral cell; it opens the consents, and a contact accepted and saved
 * is what the screen reads back from the consents service; the save button and the boxes have their
 * words, each block's title above its choices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MistralConsentTest {

    @Test
    fun contactConsentIsKept() = AccessRuns.withEnablers("CONSENTEMENTS_MISTRAL") {
        mistralData(File(System.getProperty("standin.data")))
        ProfileScreens.onProfile("bruno@example.org", tab = 1) { run ->
            val screen = open(run)
            screen.requireView().findViewById<CheckBox>(R.id.agreement_checkbox).performClick()
            run.idle()
            screen.requireView().findViewById<android.widget.Button>(R.id.save_button).performClick()
            run.idle()
            ProfileScreens.open(run, 1)
            val again = open(run)
            run.screenshot(File("target/shots/profile-mistral.png"))
            // The save button and the boxes have their words; each block's title comes before its choices
            assertEquals(emptyList<String>(), run.unworded(again.requireView()))
            for (id in intArrayOf(R.id.opt_in_consent, R.id.opt_out_consent)) again.requireView().findViewById<View>(id).let { block ->
                assertTrue(block.findViewById<View>(R.id.title).bottom <= block.findViewById<View>(R.id.agreement_checkbox).top)
            }
            assertTrue(again.requireView().findViewById<CheckBox>(R.id.agreement_checkbox).isChecked)
            // "En savoir plus" and "Mentions légales": the title and its arrow, whose tap unfolds the text below
            for (id in intArrayOf(R.id.more, R.id.legal_mention)) (again.requireView().findViewById<android.view.ViewGroup>(id)).let { row ->
                val text = row.findViewById<View>(R.id.sub_item_text)
                assertTrue(row.findViewById<android.widget.ImageView>(R.id.arrow).drawable != null)
                assertTrue(!text.isShown)
                row.getChildAt(0).performClick()
                run.idle()
                assertTrue(text.isShown && row.findViewById<View>(R.id.title).bottom <= row.findViewById<View>(R.id.sub_item_container).top)
            }
            run.screenshot(File("target/shots/profile-mistral-unfolded.png"))
        }
    }

    /** Opens the Mistral consents from the personal tab's cell, once the screen shows its texts. */
    private fun open(run: com.zalvonex.edfetmoi.AppRun): MistralConsentFragment {
        run.waitUntil { "Vos préférences de contact" in run.visibleText() }
        ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text == "Vos préférences de contact" }!!.performClick()
        run.waitUntil { ProfileScreens.shown(run, MistralConsentFragment::class.java)?.isVisible == true && "Être contacté" in run.visibleText() }
        return ProfileScreens.shown(run, MistralConsentFragment::class.java)!!
    }

    /** Bruno's four Mistral consents (eligible, not given) and the CMS's texts, in the data copy. */
    private fun mistralData(data: File) {
        val consents = File(data, "consents.json")
        val all = JsonParser.parseString(consents.readText()).asJsonObject
        listOf("OPTIN_MISTRAL_CONTACT_ACC", "OPTIN_MISTRAL_CONTACT_OPP", "OPTOUT_MISTRAL_TECH_ACC", "OPTOUT_MISTRAL_TECH_OPP").forEach {
            all.getAsJsonArray("2000000002").add(JsonParser.parseString("""{"typeConsentement":"$it","valeur":"NON_RENSEIGNE","eligible":true}"""))
        }
        consents.writeText(all.toString())
        val cms = File(data, "cms/administration-fonctionnelle/consentements.json")
        val texts = JsonParser.parseString(cms.readText()).asJsonArray
        val mistral = JsonParser.parseString("""[
            {"key":"CONS_MISTRAL_COMMON","title":"Vos préférences de contact","subtitle":"Comment vous contacter","description":"Choisissez comment nous vous contactons."},
            {"key":"CONS_MISTRAL_MORE","title":"En savoir plus","description":"Vos choix valent pour votre contrat."},
            {"key":"CONS_MISTRAL_OPTIN","title":"Être contacté","subtitle":"Offres et services","description":"J'accepte d'être contacté","subDescription":"Je refuse d'être contacté","asterisk":"* Modifiable à tout moment."},
            {"key":"CONS_MISTRAL_OPTOUT","title":"Informations techniques","subtitle":"Votre contrat","description":"J'accepte les informations","subDescription":"Je refuse les informations","asterisk":"* Modifiable à tout moment."},
            {"key":"CONS_MISTRAL_LEGAL_MENTIONS","title":"Mentions légales","description":"Service client","subDescription":"Vos données restent protégées."}]""").asJsonArray
        texts.addAll(mistral as JsonArray)
        cms.writeText(texts.toString())
    }
}
