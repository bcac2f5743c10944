package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ListView
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.ktp.KTP

/**
 * Signing in: the sign-in screen's "Se connecter" opens the sign-in page (the test plays the
 * browser with the stand-in sign-in service), the code comes back to the app, which exchanges it
 * for tokens, loads the customer's agreements and, past the suggestion to allow notifications,
 * opens the main shell with its menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInTest {

    @Test
    fun signInOpensTheMainShell() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenu(run)
            println("== ${run.current.javaClass.simpleName}: ${run.visibleText()}")
            assertEquals("EDFFragmentActivityPrivate", run.current.javaClass.simpleName)
            assertTrue(run.visibleText().toString(), run.current.getString(R.string.menu_dashboard) in run.visibleText())
            assertTrue("the session is open", Session.instance != null)
            assertEquals("no dialog over the main shell", emptyList<String>(), run.dialogText())
        }
    }
}

/**
 * A profile kept in memory from a former customer's session is forgotten once the customer signs
 * in (a class of its own: one start of the app per test class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignInFormerProfileTest {

    @Test
    fun signInForgetsTheProfilesKeptBefore() {
        AppRun().use { run ->
            val profiles = KTP.openRootScope().getInstance(ProfileDataStore::class.java)
            profiles.saveProfile("former-agreement", ProfileEntity().apply { housingType = "MAISON" })
            SignInBrowser.toMainShell(run, "alice@example.org")
            run.waitUntil { "former-agreement" !in profiles.getProfileByTradeAgreementId() }
        }
    }
}

/** The device's browser, played with the stand-in sign-in service. */
object SignInBrowser {

    /**
     * A browser on the device (AppAuth picks one when its service is made), the device's network
     * ([AccessRuns.network]), and the sign-in view model's AppAuth service talking plain HTTP to
     * the stand-in (AppAuth's own accepts https only): loaded once the sign-in screen has loaded
     * its module, so that it overrides that one.
     */
    fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AccessRuns.network()
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.addActivityIfNotPresent(browser)
        @Suppress("DEPRECATION")
        pm.getInternalMutablePackageInfo(browser.packageName).apply {
            versionName = "1.0"
            signatures = arrayOf(Signature("0102030405"))
        }
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        val plainHttp = module {
            viewModel {
                AuthenticationViewModel(
                    get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                    get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                    AuthorizationService(
                        androidContext().applicationContext,
                        AppAuthConfiguration.Builder()
                            .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
                            .build()
                    ),
                    androidContext()
                )
            }
        }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                            if (f is AuthenticationFragment) loadKoinModules(plainHttp)
                        }
                    },
                    true
                )
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Starts the app and signs [login] in up to the main shell: the sign-in screen, the sign-in
     * page, then "later" on the suggestion to allow notifications that follows the sign-in.
     */
    fun toMainShell(run: AppRun, login: String) {
        prepare()
        run.start()
        while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
        signIn(run, login)
        while (run.current.javaClass.simpleName != "SuggestToActivateNotificationActivity") run.follow()
        run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton).performClick()
        run.follow()
    }

    /** Opens the main shell's menu drawer, as its toolbar button does, and waits for its entries. */
    fun openMenu(run: AppRun) {
        run.current.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        run.waitUntil { run.current.getString(R.string.menu_dashboard) in run.visibleText() }
    }

    /** Opens the menu and taps its entry [label] (the entry's row, as the list makes it when scrolled to it). */
    fun openMenuEntry(run: AppRun, label: String) {
        openMenu(run)
        val menu = run.current.findViewById<ListView>(R.id.menuList)
        (0 until menu.count).map { menu.adapter.getView(it, null, menu) }
            .first { row -> label in texts(row) }
            .performClick()
        letDrawerSlide(run)
    }

    /**
     * The drawer slides in its computeScroll, which a device's frames call and Robolectric's do
     * not: until then its scrim lies over the screen.
     */
    fun letDrawerSlide(run: AppRun) {
        val drawer = run.current.findViewById<DrawerLayout>(R.id.drawer)
        repeat(5) { run.idle(); drawer.computeScroll() }
    }

    /** Taps the open menu's entry [label] with a finger, on its row as the list shows it, and lets the drawer slide shut. */
    fun touchMenuEntry(run: AppRun, label: String) {
        val menu = run.current.findViewById<ListView>(R.id.menuList)
        run.touch((0 until menu.childCount).map { menu.getChildAt(it) }.first { row -> label in texts(row) })
        letDrawerSlide(run)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * On the sign-in screen: taps "Se connecter", answers the sign-in page for [login] with the
     * stand-in service and hands its redirect back to the app.
     */
    fun signIn(run: AppRun, login: String) {
        val activity = run.current
        val shadow = shadowOf(activity)
        // The screen opens the sign-in page by itself once the consent step is done: the user
        // comes back from it and taps the button.
        run.waitUntil { run.visibleText().contains("Se connecter") || shadow.peekNextStartedActivityForResult() != null }
        shadow.nextStartedActivityForResult?.let { shadow.receiveResult(it.intent, Activity.RESULT_CANCELED, null) }
        run.waitUntil { run.visibleText().contains("Se connecter") }
        activity.findViewById<View>(R.id.login_button_connect).performClick()
        run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
        val started = shadow.nextStartedActivityForResult.intent
        val request = AuthorizationRequest.jsonDeserialize(started.getStringExtra("authRequest")!!)
        val authorize = Uri.parse("${run.backend.baseUrl}/auth/authorize").buildUpon()
            .appendQueryParameter("login_hint", login)
            .appendQueryParameter("redirect_uri", request.redirectUri.toString())
            .appendQueryParameter("state", request.state)
            .appendQueryParameter("nonce", request.nonce)
            .build()
        val connection = URL(authorize.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        connection.disconnect()
        assertTrue("sign-in page answered ${connection.responseCode}", location != null)
        // The sign-in page was the browser's: nothing of it is left for the app to start.
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) continue
        while (shadow.nextStartedActivityForResult != null) continue
        val data = AuthorizationResponse.Builder(request).fromUri(Uri.parse(location)).build().toIntent()
        shadow.receiveResult(started, Activity.RESULT_OK, data)
    }
}
