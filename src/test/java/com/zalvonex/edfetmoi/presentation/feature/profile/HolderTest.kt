/*
 * Checks the holder block of the personal-data tab: it waits for the name read from the backend,
 * checks that every label shows words, then taps the edit button and reads back the view intent
 * that the tap started.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The holder: the personal-data tab shows the holder's name from the partner service; its
 * edit button opens the customer site's name change page of the CMS URL list (the change itself is
 * made there).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HolderTest {

    @Test
    fun holderEditOpensTheNameChangePage() = ProfileScreens.onProfile(tab = 1) { run ->
        run.waitUntil { ProfileScreens.view<TextView>(run, 1, R.id.textViewName).text.toString() == "MME Alice Martin" }
        // The screenshot is taken only once the name has arrived, so it shows filled data.
        run.screenshot(File("target/shots/profile-personal.png"))
        val labels = listOf(R.id.titleProfileIdentifier, R.id.holderField, R.id.labelClientNumber, R.id.labelContractContactAddress, R.id.labelContractContactPhone, R.id.fixPhone, R.id.mobilePhone)
        // Filtering by blank text gives the ids of empty labels, so a failure lists them instead
        // of a bare false.
        assertEquals(emptyList<Int>(), labels.filter { ProfileScreens.view<TextView>(run, 1, it).text.isBlank() })
        ProfileScreens.view<View>(run, 1, R.id.editHolderButton).performClick()
        // Lets the click's work run before the started activity is read.
        run.idle()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The query is cleared before the comparison, so only the scheme, host and path must equal
        // the backend's base URL plus the page path; any query parameters on the link are ignored.
        assertEquals(run.backend.baseUrl + "/espace-client/changer-l-orthographe-de-mon-nom-ou-mon-prenom.html", opened.data!!.buildUpon().clearQuery().build().toString())
    }
}
