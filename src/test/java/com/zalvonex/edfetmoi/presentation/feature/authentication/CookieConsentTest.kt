package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem
import com.zalvonex.edfetmoi.presentation.feature.profile.ProfileScreens
import com.zentatix.lib.consent.TCConsent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Choosing cookies before signing in: with the consent module on (CONSENT_COOKIES_MODULE_CMP, in a
 * copy of the data), the start shows the CMS consent popup; "personalise" lists the cookie
 * categories by name over the popup, every button in reach (the buttons with their words; no
 * refuse-all, whose switch is off), the mandatory one always on without a box; the customer ticks
 * one of the others and saves: the consent module keeps that category and the mandatory one
 * accepted and the others refused; the save ends the popup, its title above its buttons, as its
 * banner's buttons do, and the sign-in goes on
 * (ObserveCmpPopupConsentHandler, with the new sign-in path NOUVEAU_PARCOURS_AUTHENT) to the
 * sign-in page, the kept consent unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CookieConsentTest {

    @Test
    fun personalisedChoicesAreKept() = AccessRuns.withEnablers("CONSENT_COOKIES_MODULE_CMP", "NOUVEAU_PARCOURS_AUTHENT") {
        AccessRuns.device()
        AppRun().use { run ->
            val (signIn, started, popup) = openPopup(run)
            run.screenshot(File("target/shots/cookie-popup.png"))
            assertTrue("title read first", popup.findViewById<View>(R.id.cmp_cookies_title).bottom <= popup.findViewById<View>(R.id.cmp_cookies_accept_button).top)
            run.touch(popup.findViewById(R.id.cmp_cookies_personalize_button))
            val edit = popup.supportFragmentManager.fragments.filterIsInstance<EditCookiesConsentFragment>().single()
            run.waitUntil { edit.editCookiesConsentViewModel.cookieItems.any { it is CookieConsent && it.isEditable } }
            assertEquals(emptyList<String>(), run.unreachable(edit.requireView()))
            for (id in listOf(R.id.acceptAllConsentButton, R.id.saveCookiesConsentBlueBorderButton)) {
                val button = popup.findViewById<TextView>(id)
                assertTrue(button.isShown && button.text.isNotBlank())
            }
            assertFalse("no refuse-all without its switch", popup.findViewById<View>(R.id.rejectAllConsentButton).isShown)
            val items = edit.editCookiesConsentViewModel.cookieItems
            assertNamed(run, items)
            val rows = popup.findViewById<RecyclerView>(R.id.editCookiesConsentRecyclerView)
            val mandatory = items.indexOfFirst { it is CookieConsent && !it.isEditable }
            assertEquals(mandatoryIds(run), listOf((items[mandatory] as CookieConsent).categoryId))
            rows.findViewHolderForAdapterPosition(mandatory)!!.itemView.run {
                assertTrue(findViewById<TextView>(R.id.edit_cookies_consent_category_checked_by_default).let { it.isShown && it.text.isNotBlank() })
                assertFalse(findViewById<View>(R.id.edit_cookies_consent_category_switch).isShown)
            }
            assertNamesAligned(items.indices.filter { items[it] is CookieConsent }.map { rows.findViewHolderForAdapterPosition(it)!!.itemView })
            val chosen = items.indexOfFirst { it is CookieConsent && it.isEditable }
            assertOpensDescription(run, rows.findViewHolderForAdapterPosition(chosen)!!.itemView.findViewById<View>(R.id.edit_cookies_consent_category_tv).parent as View)
            run.touch(rows.findViewHolderForAdapterPosition(chosen)!!.itemView.findViewById(R.id.edit_cookies_consent_category_switch))
            run.screenshot(File("target/shots/cookie-choices.png"))
            val save = popup.findViewById<TextView>(R.id.saveCookiesConsentBlueButton)
            assertTrue(save.isShown && save.text.isNotBlank())
            assertEquals(emptyList<String>(), run.unreachable(edit.requireView()))
            run.touch(save)
            run.waitUntil { popup.isFinishing }
            val consent = TCConsent.getInstance().getConsent()
            items.filterIsInstance<CookieConsent>().forEach {
                assertEquals(it.categoryId, if (it === items[chosen] || it === items[mandatory]) "1" else "0", consent["PRIVACY_CAT_${it.categoryId}"])
            }
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(popup).resultCode)
            shadowOf(signIn).receiveResult(started, shadowOf(popup).resultCode, null)
            // the sign-in page, past the starts that came before it
            run.waitUntil { generateSequence { shadowOf(signIn).nextStartedActivityForResult }.any { it.intent.hasExtra("authRequest") } }
            assertEquals("the saved choice stays", consent, TCConsent.getInstance().getConsent())
        }
    }
}

/**
 * From the app's start to the consent popup that the sign-in screen starts: the sign-in screen,
 * the popup's intent and the popup, showing its title.
 */
private fun openPopup(run: AppRun): Triple<android.app.Activity, android.content.Intent, FragmentActivity> {
    SignInBrowser.prepare()
    run.start()
    while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
    val signIn = run.current
    val started = shadowOf(signIn).let { shadow ->
        run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
        shadow.nextStartedActivityForResult.intent
    }
    val popup = run.launch(started) as FragmentActivity
    run.waitUntil { "Vos choix en matière de cookies" in run.visibleText() }
    return Triple(signIn, started, popup)
}

/**
 * The popup's own "Continuer sans accepter" (a class of its own: one start of the app per test
 * class) saves the categories that the choices list, privacy.json's: each refused but the mandatory
 * one, and the sign-in goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CookiePopupRefuseTest {

    @Test
    fun refusingSavesEveryCategory() = AccessRuns.withEnablers("CONSENT_COOKIES_MODULE_CMP", "NOUVEAU_PARCOURS_AUTHENT") {
        AccessRuns.device()
        AppRun().use { run ->
            val (signIn, started, popup) = openPopup(run)
            run.touch(popup.findViewById(R.id.cmp_cookies_continue_and_refuse_button))
            run.waitUntil { popup.isFinishing }
            val consent = TCConsent.getInstance().getConsent().filterKeys { it.startsWith("PRIVACY_CAT_") }
            assertEquals(privacy(run).associate { "PRIVACY_CAT_${it.asJsonObject["ID"].asString}" to if (it.asJsonObject["isMandatory"].asString == "true") "1" else "0" }, consent)
            shadowOf(signIn).receiveResult(started, shadowOf(popup).resultCode, null)
            run.waitUntil { shadowOf(signIn).peekNextStartedActivityForResult() != null }
        }
    }
}

/**
 * The profile's cookie cell (the consent module on) opens the same choices over the profile, on a
 * background of their own, each category with its name; with the refuse-all switch on
 * (AFFICHAGE_BOUTON_TOUT_REFUSER_MODULE_CMP) its "Tout refuser" refuses every category but the
 * mandatory one and closes the choices. Its "Tout accepter" accepts the categories it lists
 * (privacy.json's), listed before the save as after it, where the save button shows below the
 * others, clear of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileCookieConsentTest {

    @Test
    fun profileCookieCellShowsTheChoices() = AccessRuns.withEnablers("CONSENT_COOKIES_MODULE_CMP", "AFFICHAGE_BOUTON_TOUT_REFUSER_MODULE_CMP") {
        ProfileScreens.onProfile("bruno@example.org", tab = 1) { run ->
            run.waitUntil { "Mes choix de cookies" in run.visibleText() } // the cell names the app's cookie choices
            val listed = openCookies(run).editCookiesConsentViewModel.cookieItems.filterIsInstance<CookieConsent>()
            val choices = ProfileScreens.shown(run, EditCookiesConsentFragment::class.java)!!.requireView()
            val rows = listed.map { c -> ProfileScreens.row(choices) { it.text == c.label }!!.findViewById<View>(R.id.edit_cookies_consent_category_tv).parent as View }
            assertEquals("rows as high as each other", setOf(rows.maxOf { it.height }), rows.map { it.height }.toSet())
            val always = rows.map { it.findViewById<View>(R.id.edit_cookies_consent_category_checked_by_default) }.single { it.isShown }
            assertTrue("clear of the right edge", always.right < (always.parent as View).width)
            assertNamesAligned(rows)
            assertOpensDescription(run, rows.first())
            run.screenshot(File("target/shots/profile-cookies-before.png"))
            run.touch(ProfileScreens.shown(run, EditCookiesConsentFragment::class.java)!!.requireView().findViewById(R.id.acceptAllConsentButton))
            run.waitUntil { ProfileScreens.shown(run, EditCookiesConsentFragment::class.java) == null }
            val accepted = TCConsent.getInstance().getConsent().filterValues { it == "1" }.keys.map { it.removePrefix("PRIVACY_CAT_") }
            assertEquals("listed before the save", listed.map { it.categoryId }.toSet(), accepted.toSet())
            val edit = openCookies(run)
            val shown = edit.editCookiesConsentViewModel.cookieItems.filterIsInstance<CookieConsent>()
            assertEquals("listed after the save", accepted.toSet(), shown.map { it.categoryId }.toSet())
            assertTrue(shown.all { it.isChecked })
            assertTrue(run.opaque(edit.requireView()))
            assertTrue(edit.requireView().findViewById<View>(R.id.saveCookiesConsentBlueButton).isShown)
            assertEquals(emptyList<String>(), run.overlapping(edit.requireView()) + run.unreachable(edit.requireView()))
            run.screenshot(File("target/shots/profile-cookies.png"))
            val editable = edit.editCookiesConsentViewModel.cookieItems.filterIsInstance<CookieConsent>().filter { it.isEditable }
            val before = TCConsent.getInstance().getConsent()
            val refuse = edit.requireView().findViewById<TextView>(R.id.rejectAllConsentButton)
            assertTrue(refuse.isShown && refuse.text.isNotBlank())
            run.touch(refuse)
            run.waitUntil { ProfileScreens.shown(run, EditCookiesConsentFragment::class.java) == null }
            val consent = TCConsent.getInstance().getConsent()
            assertTrue(before.toString(), editable.any { before["PRIVACY_CAT_${it.categoryId}"] != "0" })
            editable.forEach { assertEquals(it.categoryId, "0", consent["PRIVACY_CAT_${it.categoryId}"]) }
            mandatoryIds(run).forEach { assertEquals(it, "1", consent["PRIVACY_CAT_$it"]) }
        }
    }

    private fun openCookies(run: AppRun): EditCookiesConsentFragment {
        val cell = run.current.getString(R.string.profile_personal_data_consoline_view_cookies)
        run.waitUntil { cell in run.visibleText() }
        val row = ProfileScreens.row(ProfileScreens.view(run, 1, R.id.profilePersonalDataConsentBloc)) { it.text == cell }!!
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        run.touch(row)
        run.waitUntil {
            ProfileScreens.shown(run, EditCookiesConsentFragment::class.java)?.editCookiesConsentViewModel?.cookieItems?.any { it is CookieConsent } == true
        }
        return ProfileScreens.shown(run, EditCookiesConsentFragment::class.java)!!.also { assertNamed(run, it.editCookiesConsentViewModel.cookieItems) }
    }
}

/** The categories of the app's privacy configuration (privacy.json). */
private fun privacy(run: AppRun) = JsonParser.parseString(run.current.assets.open("privacy.json").reader().readText())
    .asJsonObject["categories"].asJsonArray

/** The ids of privacy.json's mandatory categories. */
private fun mandatoryIds(run: AppRun) = privacy(run).map { it.asJsonObject }.filter { it["isMandatory"].asString == "true" }.map { it["ID"].asString }

/** Each category of [items] shows its name of the app's privacy configuration (privacy.json). */
private fun assertNamed(run: AppRun, items: List<ICookieItem>) {
    val names = privacy(run).associate { it.asJsonObject["ID"].asString to it.asJsonObject["name"].asString }
    run.idle()
    items.filterIsInstance<CookieConsent>().forEach {
        assertEquals(it.categoryId, names[it.categoryId], it.label)
        assertTrue(run.visibleText().toString(), it.label in run.visibleText())
    }
}

/** Each row's category name stands clear of the left edge, centred on the row's state ("Activé", "Désactivé", "Toujours activé"). */
private fun assertNamesAligned(rows: List<View>) = rows.forEach { row ->
    val name = row.findViewById<TextView>(R.id.edit_cookies_consent_category_tv)
    val state = listOf(R.id.edit_cookies_consent_category_checked_by_default, R.id.edit_cookies_consent_category_switch_value)
        .map { row.findViewById<TextView>(it) }.single { it.isShown }
    fun middle(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height / 2
    assertTrue(name.text.toString(), name.left > 0)
    assertTrue(name.text.toString(), Math.abs(middle(name) - middle(state)) <= 1)
}

/**
 * A finger on a category's [line] opens its description below it: at the name's start, smaller
 * and greyer than the names; the row's arrow, drawn, shows that it opens.
 */
private fun assertOpensDescription(run: AppRun, line: View) {
    val arrow = line.findViewById<android.widget.ImageView>(R.id.edit_cookies_consent_dropdown_iv)
    assertTrue("the arrow drawn", arrow.drawable != null && arrow.width > 0 && arrow.height > 0)
    run.touch(line)
    val name = line.findViewById<TextView>(R.id.edit_cookies_consent_category_tv)
    val description = (line.parent as View).findViewById<TextView>(R.id.item_edit_cookies_consent_choice_tv)
    run.waitUntil { description.isShown && description.height > 0 }
    fun x(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
    assertTrue(description.text.isNotBlank())
    assertEquals("indented as the name", x(name), x(description))
    assertTrue("set apart from the names", description.textSize < name.textSize && description.currentTextColor != name.currentTextColor)
}
