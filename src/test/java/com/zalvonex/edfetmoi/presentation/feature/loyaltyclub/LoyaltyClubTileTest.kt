package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty club: with the club switched on, alice, whose club consent says she is eligible but
 * not a member, gets the club's tile on her dashboard (its text for eligible customers); the tile
 * opens the club's page in the web view, which is given her session (the access token in the
 * page's session storage) once loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyClubTileTest {

    @Test
    fun clubTileOpensTheClubPageWithTheSession() = AccessRuns.withEnablers("CLUB_FID_OM") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            run.waitUntil { OtherRuns.fragment(run, "DashboardLoyaltyClubFragment") != null }
            val tile = OtherRuns.fragment(run, "DashboardLoyaltyClubFragment")!!.requireView()
            assertTrue(run.visibleText().toString(), "Profitez-en : rejoignez notre club ! Des avantages vous attendent." in run.visibleText())
            tile.performClick()

            run.waitUntil { OtherRuns.webView(run)?.let { shadowOf(it).lastLoadedUrl } != null }
            val webView = OtherRuns.webView(run)!!
            val web = shadowOf(webView)
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("${run.backend.baseUrl}/fr/accueil/espace-client/oxygene/inscription-edfetmoi.html"))
            assertTrue("Club fidélité" in URL(web.lastLoadedUrl).readText())
            // The page has loaded, as the web view tells its client.
            web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
            run.idle()
            val token = GetAndDecryptStringUseCase().execute(IsAccessTokenValidUseCase.ACCESS_TOKEN)
            assertEquals("sessionStorage.setItem('AT_clubedf', '$token');", web.lastEvaluatedJavascript)
            OtherRuns.screenshot(run, "loyalty-club")
            // The club's screen, over the dashboard, draws on its own background; its web view fills the page.
            val club = OtherRuns.fragment(run, "LoyaltyClubFragment")!!.requireView()
            assertTrue(run.opaque(club))
            // (Robolectric's web view keeps no frame of its own: its measured size is the one its page gets.)
            assertTrue("${webView.measuredWidth}x${webView.measuredHeight}", webView.measuredWidth > 0 && webView.measuredHeight > 0)
            assertEquals(emptyList<String>(), run.unworded(club))
            assertEquals(emptyList<String>(), run.unreachable(club))
            assertEquals(emptyList<String>(), run.unseen(club))
        }
    }
}

/**
 * bruno's agreement, in a copy, with a second club consent that says he is eligible: on
 * a large tablet the side list's "Club fidélité", by a finger, opens the club's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyClubLargeTabletTest {

    @Test
    fun sideListEntryOpensTheClubForAnEligibleConsent() = AccessRuns.withEnablers("CLUB_FID_OM") {
        val file = File(System.getProperty("standin.data"), "consents.json")
        val consents = JsonParser.parseString(file.readText()).asJsonObject
        consents["2000000002"].asJsonArray.add(JsonParser.parseString("""{"typeConsentement": "CLUB_FID_OM", "valeur": "NON_RENSEIGNE", "eligible": true}"""))
        file.writeText(consents.toString())
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            run.waitUntil { OtherRuns.viewWithText(run, "Club fidélité") != null }
            run.touch(OtherRuns.viewWithText(run, "Club fidélité")!!)
            run.waitUntil { OtherRuns.webView(run)?.let { shadowOf(it).lastLoadedUrl } != null }
            repeat(10) { run.idle() }
            assertTrue(ShellScreens.shown(run) is LoyaltyClubFragment)
        }
    }
}
