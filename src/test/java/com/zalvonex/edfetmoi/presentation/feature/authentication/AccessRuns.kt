package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The sign-in screen's runs: the stand-in's data with more enablers on, a new start of the app. */
object AccessRuns {

    /** Runs [block] against a copy of the stand-in's data where the [enablers] are on. */
    fun withEnablers(vararg enablers: String, block: () -> Unit) {
        val data = Files.createTempDirectory("standin-access").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val file = File(data, "enablers.json")
        val list = JsonParser.parseString(file.readText()).asJsonArray
        enablers.forEach { code ->
            list.add(JsonObject().apply {
                addProperty("VANNE_code", code)
                addProperty("VANNE_valeur", true)
                addProperty("VANNE_version_minimale", "1.0.0")
                addProperty("VANNE_version_maximale", "")
            })
        }
        file.writeText(list.toString())
        System.setProperty("standin.data", data.path)
        try {
            block()
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }

    /**
     * The device as a phone has it: its network reaches the internet ([network]), a lock screen,
     * and with [fingerprint] an enrolled one.
     */
    fun device(fingerprint: Boolean = false) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        network()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(fingerprint)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, fingerprint)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setHasEnrolledFingerprints(fingerprint)
    }

    /**
     * The device's network reaches the internet, as a phone's does (Robolectric's has no internet
     * capability): the sign-in screen checks it before it opens the sign-in page, and tells of a
     * missing connection in an error dialog otherwise.
     */
    fun network() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The app's process ended (its session with it) and the user opens the app again. */
    fun restart(run: AppRun) {
        Session.instance = null
        run.start()
        while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
    }

    /**
     * Starts the app up to the sign-in screen; the sign-in page that the start opens by itself is
     * left (the user comes back to the screen's buttons).
     */
    fun toSignInScreen(run: AppRun) {
        SignInBrowser.prepare()
        run.start()
        while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
        val shadow = shadowOf(run.current)
        run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        run.idle()
    }

    /**
     * The browser on the sign-in service's page that the screen opened (the AppAuth request it
     * started), its form sent with [fields]: the page's answer (status, HTML or redirect); a
     * redirect is handed back to the app as the browser does.
     */
    fun browse(run: AppRun, vararg fields: Pair<String, String>): Pair<Int, String> {
        val shadow = shadowOf(run.current)
        run.waitUntil { shadow.peekNextStartedActivityForResult() != null }
        val started = shadow.peekNextStartedActivityForResult().intent
        val request = AuthorizationRequest.jsonDeserialize(started.getStringExtra("authRequest")!!)
        val page = request.toUri().buildUpon().apply { fields.forEach { appendQueryParameter(it.first, it.second) } }.build()
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val status = connection.responseCode
        val location = connection.getHeaderField("Location")
        val body = if (location == null) (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText() else location
        connection.disconnect()
        if (location != null) {
            shadow.nextStartedActivityForResult
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (shadowOf(app).nextStartedActivity != null) continue
            shadow.receiveResult(started, Activity.RESULT_OK, AuthorizationResponse.Builder(request).fromUri(Uri.parse(location)).build().toIntent())
        }
        return status to body
    }

    /** Follows the screens after a sign-in up to the main shell, "later" on the fingerprint and notification suggestions. */
    fun toMainShell(run: AppRun) {
        while (run.current.javaClass.simpleName != "EDFFragmentActivityPrivate") {
            run.follow()
            run.current.findViewById<View>(R.id.fingerprint_preference_later_button)?.performClick()
            run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton)?.performClick()
        }
    }
}
