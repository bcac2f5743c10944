package com.zalvonex.edfetmoi.presentation.feature.apprating

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.apprating.RatingDataStore
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rate the app from the news feed: bruno has seen four screens; the feed's carousel is the fifth,
 * and the feed's timeline opens the rating popup over the shell, with its "later" choice; a low
 * rating's e-mail, with no mail app on the phone, gets an alert that says so.
 * (Its own class: a second sign-in in one JVM does not get past the sign-in screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NewsFeedAppRatingTest {

    @Test
    fun theNewsFeedOpensTheRatingPopupAtTheFifthScreenSeen() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        run.current.getSharedPreferences(RatingDataStore.APP_RATING_PREFERENCES, Context.MODE_PRIVATE).edit().putInt("views_counter", 4).commit()
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { dialog(run)?.dialog?.isShowing == true }
        assertTrue(dialog(run)!!.requireArguments().getBoolean("enable_skip_later\u00b0behavior"))
        // A low rating's e-mail, on a phone without a mail app: the alert says none was found
        val rating = dialog(run)!!
        rating.binding.ratingBar.rating = 2f
        rating.binding.reviewApp.performClick()
        run.waitUntil { run.current.getString(R.string.msg_store_review_confirmation_button_send_mail) in run.dialogText() }
        rating.binding.reviewApp.performClick()
        run.waitUntil { "Aucune application d'e-mail n'a été trouvée sur ce téléphone." in run.dialogText() }
        run.screenshot(java.io.File("target/shots/app-rating-no-mail.png"), org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
    }

    private fun dialog(run: AppRun): AppRatingDialog? =
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppRatingDialog>().firstOrNull()
}
