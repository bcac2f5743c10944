package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.app.Application
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.cache.session.Session
import java.io.File
import java.nio.file.Files
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The sign-in screen's jobs: the stand-in's data with more enablers on, a new start of the app. */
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
     * The device as a phone has it: its network reaches the internet (the sign-in screen checks
     * it before it opens the sign-in page), a lock screen, and with [fingerprint] an enrolled one.
     */
    fun device(fingerprint: Boolean = false) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(fingerprint)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
    }

    /** The app's process ended (its session with it) and the user opens the app again. */
    fun restart(run: AppRun) {
        Session.instance = null
        run.start()
        while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
    }

    /** Follows the screens after a sign-in up to the main shell, "later" on the notification suggestion. */
    fun toMainShell(run: AppRun) {
        while (run.current.javaClass.simpleName != "EDFFragmentActivityPrivate") {
            run.follow()
            run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton)?.performClick()
        }
    }
}
