package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Contacts: the menu's "Menu contacts" shows the customer service lines of the CMS contacts list,
 * and the request row opens the customer site's request form in the browser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactsMenuTest {

    @Test
    fun contactsShowTheServiceLinesAndOpenTheRequestForm() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_contacts))
            run.waitUntil { "Service client" in run.visibleText() }
            assertTrue(run.visibleText().toString(), "0900000000" in run.visibleText())

            val request = run.current.window.decorView.find(run.current.getString(R.string.contacts_request_title))!!
            (request.parent as View).findViewById<View>(R.id.button).performClick()
            run.idle()
            val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            val page = URL(opened.data.toString()).readText()
            assertTrue(page, "Faire une demande" in page)
        }
    }

    private fun View.find(text: String): View? = when (this) {
        is TextView -> takeIf { this.text?.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
