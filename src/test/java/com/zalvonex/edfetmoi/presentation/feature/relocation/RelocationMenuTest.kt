package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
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
 * Moving: the dashboard's moving tile has its picture and word; the menu's "Je déménage" shows the
 * moving hotline of the CMS contacts list (the row that the user taps to call), and
 * "Souscrire en ligne" opens the customer site's moving page in the browser; the offers button
 * above it has its word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RelocationMenuTest {

    @Test
    fun movingShowsTheHotlineAndOpensTheMovingPage() {
        AppRun().use { run ->
            // A device that can call: the line is tappable
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
            SignInBrowser.toMainShell(run, "alice@example.org")
            // The dashboard's moving tile: its picture and its word
            run.waitUntil { run.current.findViewById<TextView>(R.id.je_demenage_label)?.isShown == true }
            val movingTile = run.current.findViewById<TextView>(R.id.je_demenage_label).parent as View
            assertEquals(run.current.getString(R.string.menu_jedemenage), movingTile.findViewById<TextView>(R.id.je_demenage_label).text.toString())
            assertTrue(movingTile.findViewById<android.widget.ImageView>(R.id.image).drawable != null)
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_jedemenage))
            run.waitUntil { "0900000001" in run.visibleText() }

            run.waitUntil { "Souscrire en ligne" in run.visibleText() }
            run.current.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer).closeDrawer(androidx.core.view.GravityCompat.START, false)
            repeat(5) { run.idle() }
            run.screenshot(File("target/shots/relocation.png"))
            // The hotline is the row that the user taps, its call icon drawn
            val hotline = run.current.findViewById<View>(R.id.relocationContactEdfButtonLayout)
            assertTrue(hotline.hasOnClickListeners() && hotline.findViewById<TextView>(R.id.relocationTextViewPhone).text.toString() == "0900000001")
            assertEquals(emptyList<String>(), run.unreachable(hotline))
            assertTrue(run.current.findViewById<android.widget.ImageView>(R.id.relocationImageCallPhoneContacts).let { it.isShown && it.drawable != null })
            val offers = run.current.findViewById<TextView>(R.id.relocationEnergyOffersButton)
            assertTrue(offers.isShown && offers.text.isNotBlank())
            run.current.findViewById<View>(R.id.relocationOnlineSubscriptionButton).performClick()
            run.idle()
            val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            val page = URL(opened.data.toString()).readText()
            assertTrue(page, "Je déménage" in page)
        }
    }
}
