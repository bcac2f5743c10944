/*
 * Drives the access-data tab's delete card through the Compose click actions that
 * ProfileScreens.composeClicks finds in it: the first action makes the card offer more actions,
 * and the last one asks for confirmation in a dialog. The dialog's positive button starts a dial
 * intent, which the test reads back from the application's shadow before expecting a second dialog
 * with the warning.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Deleting the customer area: the access-data tab's card offers the call to the customer service; accepted, the dialer opens with its number (the
 * string sav_edf_phone_number) and the
 * warning against requests made any other way follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteCustomerAreaTest {

    @Test
    fun deletionIsACallToTheCustomerService() = ProfileScreens.onProfile { run ->
        val card = ProfileScreens.view<View>(run, 0, R.id.delete_customer_area_card)
        // The card's Compose content may not be composed yet, so the test polls until it has at
        // least one click action.
        run.waitUntil { ProfileScreens.composeClicks(card).isNotEmpty() }
        ProfileScreens.composeClicks(card).first()()
        // After the first action, the test waits until the card offers more than one action, since
        // the last of them is used below.
        run.waitUntil { ProfileScreens.composeClicks(card).size > 1 }
        // Brings the card's whole area on screen at once, without animation, so the screenshot
        // shows it whole.
        card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
        run.screenshot(File("target/shots/profile-delete-card.png"))
        ProfileScreens.composeClicks(card).last()()
        // The confirmation dialog must already be showing, with the deletion message, right after
        // the last action.
        assertTrue(run.current.getString(R.string.profile_delete_customer_area_message) in ProfileScreens.dialogText(run))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the positive button's work run before the started activity is read.
        run.idle()
        // Robolectric's nextStartedActivity takes the intent off its queue of started activities,
        // so it can be read only once.
        val dial = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0900000003", dial.data.toString())
        // After the dialer is started, the warning comes in a dialog of its own.
        assertTrue(run.current.getString(R.string.profile_delete_customer_area_counterfeit_message) in ProfileScreens.dialogText(run))
        ProfileScreens.dialogShot(File("target/shots/profile-delete-warning.png"))
    }
}
