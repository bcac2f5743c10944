package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error.NewsFeedErrorFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The news feed's error path: fanny is not co-subscribed, so the link edfetmoi://timeline opens a
 * news feed that cannot show her timeline; its error shows in the feed's content area
 * (NewsFeedNavigator.showErrorDialog through the feed's own fragments), with its title and text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedErrorTest {

    @Test
    fun timelineLinkShowsTheFeedsError() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "fanny@example.org")
        ShellScreens.openLink(run, "edfetmoi://timeline")
        run.waitUntil { ShellScreens.find(run) { it is NewsFeedErrorFragment && it.isVisible } != null }
        val error = ShellScreens.find(run) { it is NewsFeedErrorFragment } as NewsFeedErrorFragment
        check(error.parentFragment is NewsFeedFragment) { error.parentFragment.toString() }
        val title = error.getBinding().newsfeedErrorTitle.text.toString()
        check(title.isNotBlank() && title in run.visibleText()) { run.visibleText() }
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/newsfeed-error.png"))
        check(run.unworded(error.requireView()).isEmpty()) { run.unworded(error.requireView()) }
    }
}
