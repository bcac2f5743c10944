package com.zalvonex.edfetmoi.presentation.feature.energydonation

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.MainNavigator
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
 * Energy donation: the ENERGY_DONATION link, routed as the main navigator routes it, opens the
 * donation screen, whose web view loads the donation page of the signed-in customer (the CMS URL
 * list's entry address followed by her business-partner number).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnergyDonationTest {

    @Test
    fun donationLinkOpensTheCustomersDonationPage() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "alice@example.org")
        MainNavigator.navigateToDeeplink(run.current as FragmentActivity, EDFRedirectionUrl.ENERGY_DONATION)
        run.waitUntil { OtherRuns.webView(run)?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(OtherRuns.webView(run)!!).lastLoadedUrl
        assertTrue(url, url.startsWith("${run.backend.baseUrl}/don-energie/1000000001"))
        val page = URL(url).readText()
        assertTrue(page, "Madame Alice Martin" in page && "2000000001 - 12 RUE DES LILAS 75011 PARIS" in page)
        OtherRuns.screenshot(run, "energy-donation")
        // The donation screen, over the dashboard, draws on its own background; its web view fills the page.
        val donation = OtherRuns.fragment(run, "EnergyDonationFragment")!!.requireView()
        val webView = OtherRuns.webView(run)!!
        assertTrue(run.opaque(donation))
        // (Robolectric's web view keeps no frame of its own: its measured size is the one its page gets.)
        assertTrue("${webView.measuredWidth}x${webView.measuredHeight}", webView.measuredWidth > 0 && webView.measuredHeight > 0)
        assertEquals(emptyList<String>(), run.unworded(donation))
        assertEquals(emptyList<String>(), run.unreachable(donation))
        assertEquals(emptyList<String>(), run.unseen(donation))
    }
}
