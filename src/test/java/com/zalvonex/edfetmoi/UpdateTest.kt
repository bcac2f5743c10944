package com.zalvonex.edfetmoi

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.presentation.feature.appupdate.AppUpdateFragment
import com.zalvonex.edfetmoi.presentation.feature.appupdate.HomeAppModuleActivity
import com.zalvonex.edfetmoi.presentation.feature.appupdate.WebViewFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start's version check: the CMS versioning document targets this app's version (1.0) with a
 * mandatory update, so the launcher opens the public shell on the update screen instead of the
 * sign-in screen, each of its buttons with its word; "Plus d'informations" shows the prices page
 * in the app's web view, which the stand-in serves, and "Offres" the sign-in screen's offers, Back
 * returning. An optional update's "Contact" and "Plus tard" take its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateTest {

    @Test
    fun mandatoryUpdateShowsTheUpdateScreen() = onUpdate(true, "Cette version n'est plus prise en charge.") { run ->
        val shell = run.current as EDFFragmentActivityPublic
        assertTrue(shell.supportFragmentManager.fragments.any { it is AppUpdateFragment && it.isVisible })
        assertTrue("Une mise à jour est nécessaire" in run.visibleText())
        assertTrue("Se connecter" !in run.visibleText())
        run.screenshot(File("target/shots/update.png"))
        for (id in listOf(R.id.update_button_info, R.id.update_button_update, R.id.buttonContacts, R.id.buttonOffres)) {
            val button = run.current.findViewById<TextView>(id)
            assertTrue(button.isShown && button.text.isNotBlank())
        }
        // "Offres" shows the sign-in screen's offers, their tabs and an offer's details; Back, Back returns here.
        run.current.findViewById<View>(R.id.buttonOffres).performClick()
        run.follow()
        assertEquals(HomeAppModuleActivity::class.java, run.current.javaClass)
        run.waitUntil { run.current.findViewById<TabLayout>(R.id.offersTabs)?.tabCount == 3 && OtherRuns.viewWithText(run, "Tarif Bleu")?.isShown == true }
        run.screenshot(File("target/shots/update-offers.png"))
        val tabs = run.current.findViewById<TabLayout>(R.id.offersTabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == run.current.getString(R.string.energy_offers_gas_title) }.view.performClick()
        run.waitUntil { OtherRuns.viewWithText(run, "Avantage Gaz")?.isShown == true }
        OtherRuns.openOffer(run, "Avantage Gaz")
        run.waitUntil { OtherRuns.fragment(run, "GasOfferDetailsFragment")?.view?.isShown == true }
        run.screenshot(File("target/shots/update-offer-details.png"))
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { OtherRuns.fragment(run, "GasOfferDetailsFragment") == null && OtherRuns.viewWithText(run, "Avantage Gaz")?.isShown == true }
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(run.current.isFinishing)
        assertTrue(shell.supportFragmentManager.fragments.any { it is AppUpdateFragment && it.isVisible } && !shell.isFinishing)
        shell.findViewById<TextView>(R.id.update_button_info).performClick()
        run.waitUntil { shell.supportFragmentManager.fragments.any { it is WebViewFragment && it.view != null } }
        val web = shell.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().requireView() as WebView
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        assertEquals(page.url.toString(), 200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("Nos prix de l'électricité et du gaz"))
    }

    /** On a tablet, "Offres" shows the offers across the width: no empty side column. */
    @Test
    @Config(qualifiers = "w600dp-h960dp")
    fun offersTakeTheTabletsWidth() = onUpdate(true, "Cette version n'est plus prise en charge.") { run ->
        run.touch(run.current.findViewById(R.id.buttonOffres))
        run.follow()
        assertEquals(HomeAppModuleActivity::class.java, run.current.javaClass)
        run.waitUntil { OtherRuns.viewWithText(run, "Tarif Bleu")?.isShown == true }
        run.screenshot(File("target/shots/update-offers-tablet.png"))
        val offers = run.current.findViewById<View>(R.id.mainLevelFragment)
        assertEquals(0, IntArray(2).also { offers.getLocationOnScreen(it) }[0])
        assertEquals(run.current.window.decorView.width, offers.width)
    }

    /**
     * An optional update: its title first, then its message and buttons; "Contact" shows the
     * contact lines in its place, Back returns to it, and "Plus tard" leaves the sign-in screen alone.
     */
    @Test
    fun optionalUpdateContactAndLater() = onUpdate(false, "Une version plus rapide est prête.") { run ->
        val tops = intArrayOf(R.id.update_title, R.id.update_text_info, R.id.update_button_later, R.id.update_layout_bottom_buttons)
            .map { IntArray(2).also { xy -> run.current.findViewById<View>(it).getLocationOnScreen(xy) }[1] }
        assertEquals(tops.sorted(), tops)
        run.current.findViewById<View>(R.id.buttonContacts).performClick()
        run.waitUntil { run.visibleText().any { "Service client" in it } }
        assertTrue("Une version plus rapide est prête." !in run.visibleText())
        run.screenshot(File("target/shots/update-contact.png"))
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        run.waitUntil { "Une version plus rapide est prête." in run.visibleText() }
        run.current.findViewById<View>(R.id.update_button_later).performClick()
        run.waitUntil { "Se connecter" in run.visibleText() }
        assertTrue(run.visibleText().toString(), "Une version plus rapide est prête." !in run.visibleText())
        assertTrue((run.current as FragmentActivity).supportFragmentManager.fragments.none { it is AppUpdateFragment })
        assertEquals(View.GONE, run.current.findViewById<View>(R.id.toolbar_actionbar).visibility)
        run.screenshot(File("target/shots/update-later.png"))
    }

    /** Starts the app on a copy of the data whose versioning asks for an update ([mandatory]) with [message]; runs [job] on its screen. */
    private fun onUpdate(mandatory: Boolean, message: String, job: (AppRun) -> Unit) {
        val data = Files.createTempDirectory("standin-update").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val versioning = File(data, "cms/administration-technique/versioning/versioning.json")
        val document = JsonParser.parseString(versioning.readText()).asJsonArray
        document[0].asJsonObject.apply {
            addProperty("MAJ_version_max_ciblee", "99.0.0")
            addProperty("MAJ_obligatoire", mandatory)
            addProperty("MAJ_message_informatif", message)
        }
        versioning.writeText(document.toString())

        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                run.start()
                while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
                assertEquals(EDFFragmentActivityPublic::class.java, run.current.javaClass)
                run.waitUntil { message in run.visibleText() }
                job(run)
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
