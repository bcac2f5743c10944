package com.zalvonex.edfetmoi

import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.presentation.feature.appupdate.AppUpdateFragment
import com.zalvonex.edfetmoi.presentation.feature.appupdate.WebViewFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start's version check: the CMS versioning document targets this app's version (1.0) with a
 * mandatory update, so the launcher opens the public shell on the update screen instead of the
 * sign-in screen, each of its buttons with its word; "Plus d'informations" shows the prices page
 * in the app's web view, which the stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateTest {

    @Test
    fun mandatoryUpdateShowsTheUpdateScreen() {
        val data = Files.createTempDirectory("standin-update").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val versioning = File(data, "cms/administration-technique/versioning/versioning.json")
        val document = JsonParser.parseString(versioning.readText()).asJsonArray
        document[0].asJsonObject.apply {
            addProperty("MAJ_version_max_ciblee", "99.0.0")
            addProperty("MAJ_obligatoire", true)
            addProperty("MAJ_message_informatif", "Cette version n'est plus prise en charge.")
        }
        versioning.writeText(document.toString())

        System.setProperty("standin.data", data.path)
        try {
            AppRun().use { run ->
                run.start()
                while (run.current.javaClass.simpleName == "SplashActivity") run.follow()
                assertEquals(EDFFragmentActivityPublic::class.java, run.current.javaClass)
                run.waitUntil { "Cette version n'est plus prise en charge." in run.visibleText() }
                val shell = run.current as EDFFragmentActivityPublic
                assertTrue(shell.supportFragmentManager.fragments.any { it is AppUpdateFragment && it.isVisible })
                assertTrue("Une mise à jour est nécessaire" in run.visibleText())
                assertTrue("Se connecter" !in run.visibleText())
                run.screenshot(File("target/shots/update.png"))
                for (id in listOf(R.id.update_button_info, R.id.update_button_update, R.id.buttonContacts, R.id.buttonOffres)) {
                    val button = run.current.findViewById<TextView>(id)
                    assertTrue(button.isShown && button.text.isNotBlank())
                }
                run.current.findViewById<TextView>(R.id.update_button_info).performClick()
                run.waitUntil { shell.supportFragmentManager.fragments.any { it is WebViewFragment && it.view != null } }
                val web = shell.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().requireView() as WebView
                val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
                assertEquals(page.url.toString(), 200, page.responseCode)
                assertTrue(page.inputStream.reader().readText().contains("Nos prix de l'électricité et du gaz"))
            }
        } finally {
            System.clearProperty("standin.data")
            data.deleteRecursively()
        }
    }
}
