package com.zalvonex.edfetmoi.presentation.feature.profile

import android.view.View
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedTimelineTest
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home page: bruno (one agreement), once his news feed has stored his daily
 * consumption, may choose his home page in the access tab; he chooses the news feed, and the next
 * start opens it in place of the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomePageChoiceTest {

    @Test
    fun newsFeedChosenOpensAtTheNextStart() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { "3,91 €" in NewsFeedTimelineTest.timelineTexts(run) } // a day's consumption, stored
        ProfileScreens.open(run, 0)
        val timeline = ProfileScreens.view<MaterialRadioButton>(run, 0, R.id.timelineHomepageRadiobutton)
        run.waitUntil { timeline.isShown }
        assertEquals(listOf("Tableau de bord", "Fil d'actualité"), listOf(R.id.dashboardHomepageRadiobutton, R.id.timelineHomepageRadiobutton)
            .map { ProfileScreens.view<View>(run, 0, it).contentDescription }) // each radio button's name for a screen reader
        timeline.requestRectangleOnScreen(android.graphics.Rect(0, 0, timeline.width, timeline.height), true)
        // the frames a device draws meanwhile, in which the menu drawer that the app shut slides away
        SignInBrowser.letDrawerSlide(run)
        run.touch(timeline)
        assertTrue(timeline.isChecked && !ProfileScreens.view<MaterialRadioButton>(run, 0, R.id.dashboardHomepageRadiobutton).isChecked)
        ProfileScreens.view<View>(run, 0, R.id.homepageChoiceCard).jumpDrawablesToCurrentState() // the radio buttons' check animation
        run.screenshot(File("target/shots/profile-homepage.png"), ProfileScreens.view(run, 0, R.id.homepageChoiceCard))
        run.start()
        while (run.current !is EDFFragmentActivityPrivate) {
            run.current.findViewById<View>(R.id.suggestToActivateNotificationsFirstButton)?.performClick()
            run.follow()
        }
        run.waitUntil { ShellScreens.shown(run) is NewsFeedFragment }
    }
}
