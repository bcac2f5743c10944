package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A guest's energy offers: the sign-in screen's "Offres" opens the public offers screen, a tab per
 * kind of offer with its description from the CMS document, its pictogram beside its title. The gas
 * offer's details find the towns of a postal code (the app's gas zone table) and show the chosen
 * town's prices (its zone's, from the offers API's tariff option).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestOffersTest {

    @Test
    fun offersShowTheirTabs() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.uikit_menu_options_id2).performClick()
            val cms = JsonParser.parseString(File("stubs/backend/data/cms/administration-fonctionnelle/offres/description-generale.json").readText()).asJsonArray
            val description = cms.first { it.asJsonObject["type"].asString == "ELEC_REGULATED" }.asJsonObject["description"].asString
            val shown = ArrayList<View>()
            run.waitUntil {
                shown.clear()
                run.current.window.decorView.findViewsWithText(shown, description, View.FIND_VIEWS_WITH_TEXT)
                shown.any { it.isShown && it.height > 0 } && "Se connecter" !in run.visibleText()
            }
            run.screenshot(File("target/shots/guest-offers.png"))
            println("== ${run.visibleText()}")
            // Each tab's pictogram lies beside its title, not over it.
            val tabs = run.current.findViewById<TabLayout>(R.id.offersTabs)
            // The tabs say their energy in a word, not their resource names.
            assertEquals(listOf("ÉLECTRICITÉ", "TARIF BLEU", "GAZ").sorted(), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.sorted())
            for (list in withId(run.current.window.decorView, R.id.viewEnergyOffersList)) {
                val image = Rect().also { list.findViewById<View>(R.id.offersListImage).getHitRect(it) }
                val title = Rect().also { list.findViewById<View>(R.id.offersListTitle).getHitRect(it) }
                assertTrue("$image $title", !image.isEmpty && !title.isEmpty && !Rect.intersects(image, title))
            }
            // The gas offer: a postal code of two towns lists them, the chosen town's prices show
            // (zone 3); a postal code of one town takes it at once (zone 2).
            val gas = run.current.getString(R.string.energy_offers_gas_title)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == gas }.view.performClick()
            run.waitUntil { OtherRuns.viewWithText(run, "Avantage Gaz") != null }
            OtherRuns.openOffer(run, "Avantage Gaz")
            run.waitUntil { OtherRuns.fragment(run, "GasOfferDetailsFragment") != null }
            val details = OtherRuns.fragment(run, "GasOfferDetailsFragment")!!.requireView()
            // drawn over the list it was opened from
            val screens = run.current.findViewById<ViewGroup>(R.id.mainLevelFragment)
            assertSame(details, screens.getChildAt(screens.childCount - 1))
            val zip = details.findViewById<EditText>(R.id.offer_details_edittext_zip_code)
            val city = details.findViewById<EditText>(R.id.offer_details_edittext_city)
            assertEquals(listOf("Code postal", "Ville"), listOf(zip.hint.toString(), city.hint.toString()))
            zip.setText("33470")
            zip.onEditorAction(EditorInfo.IME_ACTION_DONE)
            run.waitUntil { "33470 LE TEICH" in run.dialogText() }
            assertTrue(run.dialogText().toString(), "33470 GUJAN-MESTRAS" in run.dialogText())
            withText(ShadowDialog.getLatestDialog().window!!.decorView, "33470 LE TEICH").performClick()
            run.waitUntil { "Prix du kWh : 0,1158 €/kWh" in run.visibleText() }
            assertEquals("33470 LE TEICH", city.text.toString())
            run.screenshot(File("target/shots/gas-offer-prices.png"))
            // The chosen option's radio dot reads on the white page (3:1)
            val radio = details.findViewById<ViewGroup>(R.id.offer_details_radio_recycler_tariff_option).getChildAt(0) as RadioButton
            assertTrue(radio.isChecked)
            val drawn = Bitmap.createBitmap(radio.width, radio.height, Bitmap.Config.ARGB_8888).also { radio.draw(Canvas(it)) }
            val dot = drawn.getPixel(radio.buttonDrawable!!.bounds.centerX(), radio.buttonDrawable!!.bounds.centerY())
            assertTrue(Integer.toHexString(dot), SwitchContractTest.contrast(dot, Color.WHITE) >= 3.0)
            zip.setText("44000")
            zip.onEditorAction(EditorInfo.IME_ACTION_DONE)
            run.waitUntil { "Prix du kWh : 0,1121 €/kWh" in run.visibleText() }
            assertEquals("44000 NANTES", city.text.toString())
            // a refused postal code (gas from another supplier) hides the prices
            zip.setText("67000")
            zip.onEditorAction(EditorInfo.IME_ACTION_DONE)
            run.waitUntil { !details.findViewById<View>(R.id.offer_details_results_recycler).isShown }
            assertTrue(run.visibleText().toString(), run.visibleText().none { it.startsWith("Prix du kWh") })
            run.screenshot(File("target/shots/gas-offer-refused.png"))
            ShadowDialog.getLatestDialog()?.dismiss()
            // Back returns to the offers list it was opened from
            (run.current as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
            run.waitUntil { OtherRuns.fragment(run, "GasOfferDetailsFragment") == null && OtherRuns.viewWithText(run, "Avantage Gaz")?.isShown == true }
            run.screenshot(File("target/shots/gas-offer-back.png"))
        }
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())

    private fun withId(root: View, id: Int) = all(root).filter { it.id == id }

    private fun withText(root: View, text: String) = all(root).first { (it as? TextView)?.text?.toString() == text }
}
