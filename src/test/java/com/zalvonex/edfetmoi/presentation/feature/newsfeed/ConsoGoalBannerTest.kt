package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselSpecificAction
import com.zalvonex.edfetmoi.domain.data.carousel.GenericImageLeftItem
import com.zalvonex.edfetmoi.domain.data.carousel.SpecificAction
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The yearly consumption goal's banner: bruno has set no goal (his site answers none), so of the
 * CMS's two goal banners he gets the invitation to set one, and not the follow-up; it opens the
 * goal's editor, set against his site's yearly reference cost (API036-1, from his readings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoGoalBannerTest {

    @Test
    fun noGoalGetsTheInvitationToSetOne() = AppRun().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { "Économisez l'énergie" in run.visibleText() }
        val carousel = NewsFeedTimelineTest.find(run.current.window.decorView) { it is CarouselView } as CarouselView
        run.waitUntil { (carousel.adapter as CarouselAdapter).items.any { it?.id == "RG_OBJECTIF_CONSO_1_9.4" } }
        val items = (carousel.adapter as CarouselAdapter).items
        val goal = items.single { it?.id == "RG_OBJECTIF_CONSO_1_9.4" } as GenericImageLeftItem
        check((goal.buttonAction as SpecificAction).action == CarouselSpecificAction.GOAL_EDITION) { goal }
        check(items.none { it?.id == "RG_OBJECTIF_CONSO_2_9.4" }) { items }
        run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)
        carousel.stopAutoScroll()
        carousel.scrollToPosition(items.indexOf(goal))
        repeat(10) { run.idle() }
        check("Fixez-vous un objectif" in run.visibleText()) { run.visibleText() }
        run.screenshot(File("target/shots/newsfeed-conso-goal-banner.png"))
        val button = NewsFeedTimelineTest.find(carousel) { it is Button && it.text == "Définir mon objectif" } as Button
        button.performClick()
        run.waitUntil { run.current.findViewById<TextView>(R.id.edf_reference_cost)?.text?.endsWith(" €") == true }
        val reference = run.current.findViewById<TextView>(R.id.edf_reference_cost).text.removeSuffix(" €").toString().toInt()
        check(reference > 0) { reference }
        check("Choisissez votre budget annuel" in run.visibleText()) { run.visibleText() }
        run.screenshot(File("target/shots/conso-goal-edition.png"))
    }
}
