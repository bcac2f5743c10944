package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.domain.data.carousel.EnergyOffersItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedAdapter
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The menu's news feed (bruno: eligible by his consents) opens the timeline screen with the CMS
 * carousel's banners and, once its data are refreshed (the onboarding comes over it the first
 * time), its rows: the days' weather and consumption, and the CMS news; among the banners, the
 * energy donation's, which the app chooses for him.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedTimelineTest {

    @Test
    fun menuOpensTheNewsFeedWithItsBannersAndRows() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { "Économisez l'énergie" in run.visibleText() && "Voir les gestes" in run.visibleText() }
        // Marseille's weather (weather.json) beside the days' consumption
        run.waitUntil { timelineTexts(run).any { Regex("-?\\d+°").matches(it) } }
        repeat(10) { run.idle() } // the menu's drawer closes
        run.screenshot(File("target/shots/newsfeed.png"))
        org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
        val rows = timelineTexts(run)
        check("Pendant les pics de consommation, décalez l'usage de vos appareils en dehors de 8 h - 13 h et 18 h - 20 h." in rows) { rows }
        // The energy donation banner chosen for him (BuildTargetedEnergyOffersBannerUseCase), among the CMS ones.
        val banners = ((find(run.current.window.decorView) { it is CarouselView } as CarouselView).adapter as CarouselAdapter).items
        check(banners.any { it is EnergyOffersItem && it.title == "Le don d'énergie" }) { banners }
    }

    companion object {
        /** The news feed's list, found in the current screen. */
        fun timeline(run: AppRun): RecyclerView = find(run.current.window.decorView) { it is RecyclerView && it.adapter is NewsFeedAdapter } as RecyclerView

        /** The texts of every row of the timeline, each row scrolled into view in turn. */
        fun timelineTexts(run: AppRun): List<String> {
            val list = find(run.current.window.decorView) { it is RecyclerView && it.adapter is NewsFeedAdapter } as RecyclerView? ?: return emptyList()
            return (0 until list.adapter!!.itemCount).flatMap { position ->
                list.scrollToPosition(position)
                run.idle()
                texts(list.findViewHolderForAdapterPosition(position)?.itemView)
            }.distinct()
        }

        /** bruno's news feed, opened from the menu, once its carousel holds the banner [bannerId]. */
        fun carouselWith(run: AppRun, bannerId: String): CarouselView {
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            run.waitUntil { "Économisez l'énergie" in run.visibleText() }
            val carousel = find(run.current.window.decorView) { it is CarouselView } as CarouselView
            run.waitUntil { (carousel.adapter as CarouselAdapter).items.any { it?.id == bannerId } }
            return carousel
        }

        fun find(view: View, match: (View) -> Boolean): View? =
            if (match(view)) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

        private fun texts(view: View?): List<String> = when (view) {
            is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
