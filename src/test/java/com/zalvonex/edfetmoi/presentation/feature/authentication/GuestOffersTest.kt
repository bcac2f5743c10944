package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest's energy offers: the sign-in screen's "Offres" opens the public offers screen, a tab per
 * kind of offer with its description from the CMS document.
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
        }
    }
}
