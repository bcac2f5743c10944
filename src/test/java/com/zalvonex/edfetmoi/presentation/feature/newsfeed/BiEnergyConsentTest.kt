/*
 * Runs the bi-energy consent flow at several screen sizes, one Robolectric class per run. Each
 * test body goes through BiEnergyConsent.run, which edits the data files before signing ines in
 * and then hands over the live run. Within a body, open comes first: it reaches the consent screen
 * and returns the feed's title, which cancel compares against later. Each class passes its own
 * screenshot prefix so the shots don't overwrite one another.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.bienergy.EditConsentBiEnergyFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashBoardFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error.NewsFeedErrorFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The bi-energy consent screen (one class per sign-in): in a copy of the data
 * where ines is co-subscribed and has given neither daily consent, her news feed asks for them;
 * its "Activer" opens one tab per energy, the toolbar naming the tab shown; "Annuler" on a tab
 * gives the feed back under its title; Back, or "Valider" and OK, show the dashboard under its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentTest {
    @Test
    fun tabsNameTheToolbarAndCancelGivesTheFeedBack() = BiEnergyConsent.run { run -> BiEnergyConsent.cancel(run, "bienergy-consent") }
}

/**
 * Same default size as the first class, but it leaves the consent screen by Back instead of
 * Annuler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentBackTest {
    @Test
    fun backShowsTheDashboardUnderItsTitle() = BiEnergyConsent.run { run ->
        BiEnergyConsent.open(run)
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // dashboard also waits for the bi-energy fragment to be gone, so this checks that Back
        // removed it.
        BiEnergyConsent.dashboard(run, "bienergy-consent-back")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentValidateTest {
    @Test
    fun validateShowsTheDashboardUnderItsTitle() = BiEnergyConsent.run { run ->
        BiEnergyConsent.open(run)
        BiEnergyConsent.validate(run)
        BiEnergyConsent.dashboard(run, "bienergy-consent-ok")
    }
}

/**
 * The 600x960 dp qualifiers select the tablet layout, where open finds no drawer and touches the
 * side list directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentTabletTest {
    @Test
    fun tabsNameTheToolbarAndCancelGivesTheFeedBack() = BiEnergyConsent.run { run -> BiEnergyConsent.cancel(run, "bienergy-consent-tablet") }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentLargeTabletTest {
    @Test
    fun tabsNameTheToolbarAndCancelGivesTheFeedBack() = BiEnergyConsent.run { run -> BiEnergyConsent.cancel(run, "bienergy-consent-large") }
}

/** On a tablet: Back from the bi-energy screen over the feed leaves no screen behind. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentTabletBackTest {
    @Test
    fun backShowsTheDashboardUnderItsTitle() = BiEnergyConsent.run { run ->
        BiEnergyConsent.open(run)
        (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        BiEnergyConsent.dashboard(run, "bienergy-consent-tablet-back")
    }
}

/** On a tablet: "Valider" and OK leave the dashboard alone, the bi-energy screen gone. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiEnergyConsentLargeTabletValidateTest {
    @Test
    fun validateShowsTheDashboardUnderItsTitle() = BiEnergyConsent.run { run ->
        BiEnergyConsent.open(run)
        BiEnergyConsent.validate(run)
        BiEnergyConsent.dashboard(run, "bienergy-consent-large-ok")
    }
}

/**
 * Steps shared by every class above. Each step takes the same AppRun, so calls within one test act
 * on the screen state the previous call left.
 */
object BiEnergyConsent {

    /** ines co-subscribed (as bruno), neither daily consent given, signed in. */
    fun run(job: (AppRun) -> Unit) = AccessRuns.withEnablers {
        // The files are rewritten before AppRun starts, so the app reads the edited copies from
        // its first request.
        val data = System.getProperty("standin.data")
        val services = File(data, "site-services.json")
        val agreements = JsonParser.parseString(services.readText()).asJsonObject
        // JsonObject.add replaces any entry already under the key, giving 2000000009 the same
        // services entry as 2000000002.
        agreements.add("2000000009", agreements.get("2000000002"))
        services.writeText(agreements.toString())
        val consents = File(data, "consents.json")
        val all = JsonParser.parseString(consents.readText()).asJsonObject
        // The consents file must hold an array under 2000000009, or getAsJsonArray yields null and
        // forEach fails. Each element must be an object.
        all.getAsJsonArray("2000000009").forEach { it.asJsonObject.addProperty("valeur", "NON_RENSEIGNE") }
        consents.writeText(all.toString())
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "ines@example.org")
            job(run)
        }
    }

    /** The toolbar's title, as the phone's capitals or the tablet's words. */
    fun title(run: AppRun) = run.current.findViewById<TextView>(R.id.toolbar_title).text.toString().uppercase()

    /**
     * Asks the view's parents to scroll its whole bounds into view at once, then idles so the
     * layout settles before a touch lands on it.
     */
    fun reach(run: AppRun, view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        run.idle()
    }

    /** The feed from the menu (the phone's drawer or the tablet's side list), its "Activer", the bi-energy screen. */
    fun open(run: AppRun): String {
        val feed = run.current.getString(R.string.menu_news_feed)
        // Only the phone layout has a drawer. On a tablet, the side list with the feed entry is
        // already shown.
        if (run.current.findViewById<View>(R.id.drawer) != null) SignInBrowser.openMenu(run)
        run.waitUntil { OtherRuns.viewWithText(run, feed) != null }
        run.touch(OtherRuns.viewWithText(run, feed)!!)
        run.current.findViewById<View>(R.id.drawer)?.let { SignInBrowser.letDrawerSlide(run) }
        // Per the class description, the feed asks for the missing consents through this error
        // fragment. This wait has a longer limit than the others.
        run.waitUntil(30_000) { ShellScreens.find(run) { it is NewsFeedErrorFragment && it.isVisible } != null }
        repeat(10) { run.idle() }
        // Read before Activer so that cancel can later expect the same title back.
        val feedTitle = title(run)
        val error = ShellScreens.find(run) { it is NewsFeedErrorFragment } as NewsFeedErrorFragment
        // the message's title above its text, both above the buttons
        error.getBinding().run { check(newsfeedErrorTitle.bottom <= newsfeedErrorDescription.top && newsfeedErrorDescription.bottom <= newsFeedConsentActivateButton.top) }
        run.touch(error.getBinding().newsFeedConsentActivateButton)
        // A resumed fragment with its standardChoice shown marks the first tab as ready. The cast
        // assumes the binding is a FragmentEditConsentBinding.
        run.waitUntil { ShellScreens.find(run) { it is AbstractEditConsentFragment && it.isResumed && (it.binding as FragmentEditConsentBinding).standardChoice.isShown } != null }
        repeat(10) { run.idle() }
        assertEquals(run.current.getString(R.string.consent_linky_title).uppercase(), title(run))
        return feedTitle
    }

    /**
     * Only the tab on screen is expected to be resumed, so this picks it. With none resumed, the
     * cast fails.
     */
    fun tab(run: AppRun) = (ShellScreens.find(run) { it is AbstractEditConsentFragment && it.isResumed } as AbstractEditConsentFragment).binding as FragmentEditConsentBinding

    fun cancel(run: AppRun, shot: String) {
        val feedTitle = open(run)
        // Ends pending drawable transitions, such as press states, so the screenshot shows settled
        // drawables.
        run.current.window.decorView.jumpDrawablesToCurrentState()
        run.screenshot(File("target/shots/$shot-linky.png"))
        val gas = run.current.getString(R.string.consent_gazpar_title)
        // The gas tab's label may be drawn as written or uppercased. The second lookup's !! fails
        // if neither form is found.
        run.touch(OtherRuns.viewWithText(run, gas) ?: OtherRuns.viewWithText(run, gas.uppercase())!!)
        repeat(10) { run.idle() }
        assertEquals(gas.uppercase(), title(run))
        assertEquals(emptyList<String>(), run.unreachable())
        run.screenshot(File("target/shots/$shot-gas.png"))
        val cancel = tab(run).cancelButton
        // The cancel button may lie below the visible area, so it is scrolled into view before the
        // touch.
        reach(run, cancel)
        run.touch(cancel)
        // There are two waits: first the bi-energy fragment must be removed, then the feed's error
        // fragment must be visible again.
        run.waitUntil { ShellScreens.find(run) { it is EditConsentBiEnergyFragment } == null }
        run.waitUntil { ShellScreens.find(run) { it is NewsFeedErrorFragment && it.isVisible } != null }
        assertEquals(feedTitle, title(run))
        run.screenshot(File("target/shots/$shot-cancel.png"))
    }

    /** The shown tab's first choice, "Valider", then the message's OK. */
    fun validate(run: AppRun) {
        val tab = tab(run)
        // The first choice is picked before submitting. The idle lets the selection apply before
        // the submit button is scrolled to.
        run.touch(tab.standardChoice)
        run.idle()
        reach(run, tab.submitButton)
        run.touch(tab.submitButton)
        // The wait ends once the shown dialog's text contains the confirmation message.
        run.waitUntil { "Votre choix est enregistré." in run.dialogText() }
        // Takes the most recent dialog, which must be an AlertDialog, and touches its positive
        // button.
        run.touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    fun dashboard(run: AppRun, shot: String) {
        // Requires both the dashboard shown and no bi-energy fragment left, so a consent screen
        // lingering behind the dashboard fails the wait.
        run.waitUntil { ShellScreens.shown(run) is DashBoardFragment && ShellScreens.find(run) { it is EditConsentBiEnergyFragment } == null }
        repeat(10) { run.idle() }
        assertEquals(run.current.getString(R.string.menu_dashboard).uppercase(), title(run))
        run.screenshot(File("target/shots/$shot.png"))
    }
}
