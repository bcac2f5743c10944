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
 * and the feed's timeline opens the rating popup over the shell, with its "later" choice.
 * (Its own class: a second sign-in in one JVM does not get past the sign-in screen.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsFeedAppRatingTest {

    @Test
    fun theNewsFeedOpensTheRatingPopupAtTheFifthScreenSeen() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        run.current.getSharedPreferences(RatingDataStore.APP_RATING_PREFERENCES, Context.MODE_PRIVATE).edit().putInt("views_counter", 4).commit()
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { dialog(run)?.dialog?.isShowing == true }
        assertTrue(dialog(run)!!.requireArguments().getBoolean("enable_skip_later\u00b0behavior"))
    }

    private fun dialog(run: AppRun): AppRatingDialog? =
        (run.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AppRatingDialog>().firstOrNull()
}
