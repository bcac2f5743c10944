package com.zalvonex.edfetmoi.presentation.feature.pilotage

import android.webkit.CookieManager
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.OtherRuns
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Connected equipment: bruno (the Equilibre offer, no equipment connected yet) opens the menu's
 * equipment control, which offers to connect his equipment (CMS document equipments-control);
 * "Connecter mes équipements" opens the equipment web app's connection page with his web-view
 * session (the cookies of the session service), which lists his providers to connect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EquipmentControlMenuTest {

    @Test
    fun connectingEquipmentOpensTheWebAppWithTheSession() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_equipments_control))
        OtherRuns.waitForComposeText(run, "Connecter mes équipements")
        OtherRuns.screenshot(run, "equipment-control")

        // The web page's loader spins until the page says it has finished, which Robolectric's web
        // view never does: frames then follow the clock instead of running back to back.
        ShadowChoreographer.setPaused(true)
        OtherRuns.tapCompose(run, "Connecter mes équipements")
        run.waitUntil { OtherRuns.webView(run)?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(OtherRuns.webView(run)!!).lastLoadedUrl
        assertTrue(url, url.startsWith("${run.backend.baseUrl}/espace-client/equipements-connectes/connexion/") && "route=CONNECTION" in url)
        val session = CookieManager.getInstance().getCookie(url)
        assertTrue(session, "RCJSESSIONID=" in session)
        val page = (URL(url).openConnection().apply { setRequestProperty("Cookie", session) }).getInputStream().readBytes().toString(Charsets.UTF_8)
        assertTrue(page, "Connecter mes équipements" in page && "NETATMO : à connecter" in page)
    }
}
