package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In one run, bruno's feed shows its day rows, the menu's "Déconnexion" signs him out, and
 * once he is signed in again his feed shows its day rows and last month's row again: the sign-out
 * forgot the stored days and months, those kept beside the tables too. (Its own class: a sign-out
 * disturbs the next test's sign-in in the same test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedSignInAgainTest {

    @Test
    fun feedLoadsAgainAfterASignOutAndANewSignIn() = CalendarTest.inFrance().use { run ->
        fun loaded() = NewsFeedTimelineTest.items(run).let { rows ->
            rows.any { it is NewsFeedListItem.DailyElecConsumptionItem } && rows.any { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem }
        }
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { loaded() }
        // The feed's onboarding that this first visit started is left aside
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (shadowOf(app).nextStartedActivity != null) continue
        SignInBrowser.openMenuEntry(run, "Déconnexion")
        run.follow()
        assertEquals("EDFFragmentActivityPublic", run.current.javaClass.simpleName)
        SignInBrowser.signIn(run, "bruno@example.org")
        AccessRuns.toMainShell(run)
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil(40_000) { loaded() }
    }
}
