package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The green offer, on sale in a copy of the data (the offers API's list and
 * the CMS's texts), on a tablet: its details show the CMS's description as words, its HTML read as
 * such, and each control a word (the subscription button's from the CMS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GreenOfferDetailsTest {

    @Test
    fun theDescriptionReadsAsWords() {
        val data = greenOfferData()
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                showGreenOfferRow(run)
                run.touch(OtherRuns.viewWithText(run, "Électricité verte")!!)
                val words = "Pour chaque kWh consommé, une quantité équivalente d'électricité renouvelable est injectée sur le réseau."
                run.waitUntil { words in run.composeText() }
                run.screenshot(File("target/shots/green-offer-details.png"))
                assertTrue(run.composeText().toString(), run.composeText().none { "<" in it })
                assertEquals(emptyList<String>(), run.unworded())
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}

/**
 * At 1280x800 dp the chosen offer's details go above the list: once the green offer is chosen, its
 * details push its row past the window's foot, and a finger's swipe on the page brings it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GreenOfferLargeTabletTest {

    @Test
    fun theGreenOfferRowIsInReach() {
        val data = greenOfferData()
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                showGreenOfferRow(run)
                var row = OtherRuns.viewWithText(run, "Électricité verte")!!
                run.touch(row)
                while (!row.isClickable) row = row.parent as android.view.View
                run.waitUntil { "Pour chaque kWh consommé, une quantité équivalente d'électricité renouvelable est injectée sur le réseau." in run.composeText() }
                val height = run.current.window.decorView.height
                fun bottom() = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height
                repeat(5) { if (bottom() > height) run.swipe(760f, height * 0.8f, height * 0.3f) }
                run.screenshot(File("target/shots/green-offer-large-tablet.png"))
                assertTrue("row at ${bottom()} of $height", bottom() <= height)
                assertEquals(emptyList<String>(), run.unreachable())
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}

/**
 * Alice's offers page, its electricity market's tab, until the green offer's row shows (the data
 * copy of [greenOfferData] set).
 */
private fun showGreenOfferRow(run: AppRun) {
    SignInBrowser.toMainShell(run, "alice@example.org")
    run.waitUntil { OtherRuns.viewWithText(run, "Nos offres d'énergie") != null }
    run.touch(OtherRuns.viewWithText(run, "Nos offres d'énergie")!!)
    run.waitUntil { run.current.findViewById<TabLayout>(R.id.offersTabs)?.tabCount == 3 }
    val tabs = run.current.findViewById<TabLayout>(R.id.offersTabs)
    run.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == run.current.getString(R.string.energy_offers_elec_market_title) }.view)
    run.waitUntil { OtherRuns.viewWithText(run, "Électricité verte") != null }
}

/** A copy of the stand-in's data with the green offer on sale (the offers API's list and the CMS's -vae texts). */
private fun greenOfferData(): File {
    val data = Files.createTempDirectory("standin-green").toFile()
    File("stubs/backend/data").copyRecursively(data)
    val offers = JsonParser.parseString(File(data, "offers.json").readText()).asJsonArray
    offers.add(JsonParser.parseString("""{"codeOffre":"ELEC_PE_VERT","energie":"ELEC","typeMarche":"MARCHE","options":[{"libelle":"Base","description":"Un prix unique.","criteres":{"6 kVA":"Abonnement : 13,40 €/mois\nPrix du kWh : 0,2050 €/kWh"}}]}"""))
    File(data, "offers.json").writeText(offers.toString())
    val cms = File(data, "cms/administration-fonctionnelle/offres")
    val texts = JsonParser.parseString(File(cms, "electricite-vae.json").readText()).asJsonArray
    texts.add(JsonParser.parseString(File(cms, "electricite.json").readText()).asJsonArray.first { it.asJsonObject["code"].asString == "ELEC_PE_VERT" })
    File(cms, "electricite-vae.json").writeText(texts.toString())
    return data
}

/**
 * The green offer on a phone: the offers' electricity tab shows its row under the other offer's
 * (each row as high as its content), and its details show a word on each control (the
 * subscription button's from the CMS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GreenOfferPhoneTest {

    @Test
    fun theElectricityTabShowsTheGreenOffer() {
        val data = greenOfferData()
        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                SignInBrowser.toMainShell(run, "alice@example.org")
                SignInBrowser.openMenu(run)
                SignInBrowser.touchMenuEntry(run, "Nos offres d'énergie")
                run.waitUntil { run.current.findViewById<TabLayout>(R.id.offersTabs)?.tabCount == 3 }
                val tabs = run.current.findViewById<TabLayout>(R.id.offersTabs)
                run.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == run.current.getString(R.string.energy_offers_elec_market_title) }.view)
                // Each row as high as its content: the green offer's shows under Vert Électrique's, no scrolling needed
                run.waitUntil { OtherRuns.viewWithText(run, "Vert Électrique") != null && OtherRuns.viewWithText(run, "Électricité verte") != null }
                run.screenshot(File("target/shots/green-offer-phone-list.png"))
                var row = OtherRuns.viewWithText(run, "Électricité verte")!!.parent as android.view.ViewGroup
                while (row.findViewById<android.view.View>(R.id.energyOfferBtn) == null) row = row.parent as android.view.ViewGroup
                run.touch(row.findViewById(R.id.energyOfferBtn))
                run.waitUntil { "Pour chaque kWh consommé, une quantité équivalente d'électricité renouvelable est injectée sur le réseau." in run.composeText() }
                run.screenshot(File("target/shots/green-offer-phone-details.png"))
                assertEquals(emptyList<String>(), run.unworded())
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
