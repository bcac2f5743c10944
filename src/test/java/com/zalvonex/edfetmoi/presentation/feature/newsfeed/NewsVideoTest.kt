/*
 * Signs bruno in, opens the news feed from the menu and waits until the CMS video news is among
 * the rows. It then scrolls to the first video news row and taps its picture. Robolectric's shadow
 * application then checks that the next started activity is the YouTube player, carrying the
 * expected video id.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.video.YoutubePlayerActivity
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.CmsNewsViewHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A video news of the CMS (actualites.json) in bruno's news feed: its picture plays the video
 * (the player screen with the video's id, read from the news' address).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsVideoTest {

    @Test
    fun theVideoNewsPlaysItsVideo() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        // timelineTexts scrolls each row into view in turn, so this wait can find the title even
        // when the row lies below the first screen.
        run.waitUntil { "En vidéo : isoler ses combles en un week-end." in NewsFeedTimelineTest.timelineTexts(run) }
        val list = NewsFeedTimelineTest.timeline(run)
        // The position comes from the adapter's own items, so it matches the holder fetched below
        // at the same adapter position.
        val position = (list.adapter as NewsFeedAdapter).currentItems().indexOfFirst { it is NewsFeedListItem.CmsNewsItem && it.news.isVideo }
        list.scrollToPosition(position)
        // The idle passes let the scrolled row bind and draw before the screenshot and the unseen
        // check.
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/newsfeed-video.png"))
        assertEquals(emptyList<String>(), run.unseen())
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Every activity already started, such as the onboarding of the first data, is drained
        // here. After the tap, the next started activity read is then the player.
        while (app.nextStartedActivity != null) Unit // the onboarding of the first data
        (list.findViewHolderForAdapterPosition(position) as CmsNewsViewHolder).binding.newsfeedNewsImage.performClick()
        val player = app.nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, player.component!!.className)
        assertEquals("isolationCombles", player.getStringExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID))
    }
}
