/*
 * Tests the sign-in help page shown over the sign-in screen. The first test clicks the help button
 * and waits until the help web view has a URL. It reads the page over HTTP and finds its link back
 * to the sign-in. It hands that link to the web view's client as a tapped link, then expects an
 * AppAuth request with prompt "login" and the web view gone. The second test opens the help with a
 * finger and records the shown fragments and the started activities. It then touches the centre of
 * each visible sign-in control and expects neither record to change.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import java.io.File
import java.net.URL
import net.openid.appauth.AuthorizationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-in help: "Besoin d'aide" shows the sign-in service's help page (the CMS URL list's
 * AUTHENTICATION_NEED_HELP); its "Me connecter" link closes the help and opens the sign-in page.
 * The help page, added over the sign-in screen, keeps a finger's taps on its area from the sign-in's
 * controls beneath.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInHelpTest {

    @Test
    fun helpPageLeadsToTheSignInPage() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            run.current.findViewById<View>(R.id.login_button_need_help).performClick()
            run.waitUntil { run.current.findViewById<WebView>(R.id.authentication_need_help_web_view)?.url != null }
            val web = run.current.findViewById<WebView>(R.id.authentication_need_help_web_view)
            // The help address must lie under the backend's /auth/help, and the message is the
            // URL.
            assertTrue(web.url!!, web.url!!.startsWith("${run.backend.baseUrl}/auth/help"))
            // The web view fills the page (Robolectric's keeps no frame: its measured size is the page's).
            assertTrue("${web.measuredWidth}x${web.measuredHeight}", web.measuredWidth > 0 && web.measuredHeight > 0)
            run.screenshot(File("target/shots/sign-in-help.png"))
            // Robolectric's web view records the address but fetches nothing, so the page is read
            // here to check its text and take its link.
            val page = URL(web.url).readText()
            assertTrue(page, "Aide à la connexion" in page)
            // Takes the first href whose value ends in connexion_edfetmoi; find gives null if
            // there is none, and the !! then fails the test.
            val link = Regex("href=\"([^\"]*connexion_edfetmoi)\"").find(page)!!.groupValues[1]
            // Calls the app's client as the web view would on a tap: main frame, not a redirect,
            // with a gesture, GET and no headers.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            val shadow = shadowOf(run.current)
            run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
            // The "authRequest" extra holds AppAuth's serialized request, read here as
            // SignInBrowser.signIn reads it.
            val request = AuthorizationRequest.jsonDeserialize(shadow.peekNextStartedActivityForResult().intent.getStringExtra("authRequest")!!)
            // Prompt "login" shows that the link opened the sign-in page itself.
            assertEquals("login", request.prompt)
            // The help is closed once its web view is no longer found in the current activity.
            run.waitUntil { run.current.findViewById<WebView>(R.id.authentication_need_help_web_view) == null }
        }
    }

    @Test
    fun helpPageKeepsTheTapsFromTheSignInBeneath() {
        AccessRuns.device()
        AppRun().use { run ->
            AccessRuns.toSignInScreen(run)
            // Only the controls that are shown are kept, because a hidden control has no place on
            // the screen to touch.
            val beneath = listOf(R.id.login_button_connect, R.id.login_button_need_help, R.id.login_button_create_account,
                R.id.login_button_info, R.id.login_button_options, R.id.uikit_menu_options_id1, R.id.uikit_menu_options_id2)
                .map { run.current.findViewById<View>(it) }.filter { it.isShown }
            // The help is opened with run.touch, the same finger path that the checks below use.
            run.touch(run.current.findViewById(R.id.login_button_need_help))
            run.waitUntil { run.current.findViewById<WebView>(R.id.authentication_need_help_web_view)?.url != null }
            val fragments = (run.current as androidx.fragment.app.FragmentActivity).supportFragmentManager
            // toList copies the live list, so later comparisons see any fragment that is added or
            // removed.
            val shown = fragments.fragments.toList()
            // The peek calls leave both queues of started activities untouched, so this pair can
            // be compared again after each touch.
            val started = shadowOf(run.current).peekNextStartedActivityForResult() to shadowOf(run.current).peekNextStartedActivity()
            // A finger on the help page level with each sign-in control beneath: nothing opens
            for (control in beneath) {
                // getLocationInWindow fills the control's top-left in window coordinates, and half
                // its size is added to reach its centre. For example, a control at (40, 600) that
                // is 200 by 48 is touched at (140, 624).
                val at = IntArray(2).also { control.getLocationInWindow(it) }
                run.touchAt(at[0] + control.width / 2f, at[1] + control.height / 2f)
                assertEquals(shown, fragments.fragments.toList())
                assertEquals(started, shadowOf(run.current).peekNextStartedActivityForResult() to shadowOf(run.current).peekNextStartedActivity())
            }
        }
    }
}
