/*
 * Drives the app from the meter screen through five bill estimates and checks that the rating
 * dialog opens only after the fifth result. It then checks the dialog's empty-star contrast and
 * that its submit button is enabled only once a star is set. A low rating must turn the dialog
 * into the e-mail offer, whose button starts a SENDTO intent carrying the customer's details.
 * dialog() looks up the rating fragment in the current activity, and mailApp() registers a mailto
 * handler before the send.
 */
package com.zalvonex.edfetmoi.presentation.feature.apprating

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.releve.MeterScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Rate the app: each bill estimate's result counts as a screen seen; at the fifth the rating popup
 * opens over it. A low rating, with the feedback e-mail valve on (NOTATION_PROPOSITION_MAIL_FEEDBACK),
 * turns the popup into the e-mail offer, whose button writes to the app's contact address with
 * alice's client number and e-mail. The empty stars show on the popup's white.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRatingTest {

    @Test
    fun theFifthEstimateAsksForARatingAndALowOneOffersTheFeedbackEmail() = MeterScreen.onMeters { run ->
        MeterScreen.toEstimate(run)
        val total = run.current.getString(R.string.bill_estimation_result_total_label)
        // The first pass submits from the estimate screen already open, while passes 1 to 4 go
        // back first, so the result is seen five times and the dialog must still be absent before
        // each later submit.
        repeat(5) { estimate ->
            if (estimate > 0) {
                (run.current as FragmentActivity).onBackPressedDispatcher.onBackPressed()
                // Waiting for the total to leave the screen ensures the back press has landed
                // before the dialog check and the next submit.
                run.waitUntil { total !in run.visibleText() }
                check(dialog(run) == null) { "rating popup after ${estimate} estimates" }
            }
            run.current.findViewById<View>(R.id.releveEstimationSubmitBtn).performClick()
            run.waitUntil { total in run.visibleText() }
        }
        // The fragment can be attached before its window shows, hence the isShowing check.
        run.waitUntil { dialog(run)?.dialog?.isShowing == true }
        val rating = dialog(run)!!
        run.screenshot(File("target/shots/app-rating.png"), rating.dialog!!.window!!.decorView)
        // The empty stars stand out from the dialog's white (3:1)
        val bar = rating.binding.ratingBar
        // Drawing the bar onto white matches the dialog's background, and the most frequent
        // non-white pixel colour is taken as the empty stars' colour.
        val stars = android.graphics.Bitmap.createBitmap(bar.width, bar.height, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.WHITE); bar.draw(android.graphics.Canvas(this)) }
        val empty = (0 until stars.width).flatMap { x -> (0 until stars.height).map { y -> stars.getPixel(x, y) } }
            .filter { it != android.graphics.Color.WHITE }.groupingBy { it }.eachCount().maxBy { it.value }.key
        assertTrue(com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest.contrast(empty, android.graphics.Color.WHITE) >= 3.0)
        // "Valider" greyed and disabled until a star is chosen
        val unrated = rating.binding.reviewApp.currentTextColor
        assertFalse(rating.binding.reviewApp.isEnabled)
        // A rating of 2 counts as low here, and it must both enable the button and change its text
        // colour from the unrated one.
        rating.binding.ratingBar.rating = 2f
        assertTrue(rating.binding.reviewApp.isEnabled)
        assertNotEquals(unrated, rating.binding.reviewApp.currentTextColor)
        // With a low rating, this first click swaps the dialog's content for the e-mail offer
        // instead of closing it.
        rating.binding.reviewApp.performClick()
        val send = run.current.getString(R.string.msg_store_review_confirmation_button_send_mail)
        run.waitUntil { send in run.dialogText() }
        run.screenshot(File("target/shots/app-rating-feedback.png"), rating.dialog!!.window!!.decorView)
        // The mail handler must be registered before the second click so the SENDTO intent
        // resolves to an activity.
        mailApp()
        rating.binding.reviewApp.performClick()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var mail: Intent? = null
        // Each poll takes the next started activity, keeps it only if it is a SENDTO intent, and
        // otherwise keeps the intent already found.
        run.waitUntil { mail = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SENDTO } ?: mail; mail != null }
        assertEquals(listOf("contact@example.org"), mail!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = mail!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, "1000000001" in body && "alice@example.org" in body)
    }

    /**
     * This returns null when no rating fragment is attached, so callers can test absence as well
     * as presence.
     */
    private fun dialog(run: AppRun): AppRatingDialog? =
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppRatingDialog>().firstOrNull()

    /** A mail app on the device, which takes mailto: addresses. */
    private fun mailApp() {
        // The filter needs CATEGORY_DEFAULT and the mailto scheme because an implicit SENDTO
        // intent with a mailto: URI resolves only to activities that declare both.
        val pm = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
    }
}
