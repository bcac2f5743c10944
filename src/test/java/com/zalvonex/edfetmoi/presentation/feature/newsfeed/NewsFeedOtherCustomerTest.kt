package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news feed of another customer than bruno: in a copy of the data where ines (daily Linky and
 * Gazpar consents given) is co-subscribed as bruno is, her menu offers the news feed once the
 * dashboard has read her subscription, the dashboard's news feed tile opens it (its timeline
 * redirection reaches the tile on the main thread) and so does the link edfetmoi://timeline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NewsFeedOtherCustomerTest {

    @Test
    fun tileAndLinkOpenInesNewsFeed() = AccessRuns.withEnablers {
        val services = File(System.getProperty("standin.data"), "site-services.json")
        val agreements = JsonParser.parseString(services.readText()).asJsonObject
        agreements.add("2000000009", agreements.get("2000000002"))
        services.writeText(agreements.toString())
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "ines@example.org")
            SignInBrowser.openMenu(run)
            run.waitUntil { run.current.getString(R.string.menu_news_feed) in run.visibleText() }

            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)

            fun feedShown() = ShellScreens.find(run) { it is NewsFeedFragment && it.isVisible } != null
            check(!feedShown())
            DashboardTiles.tile(run, "DashboardBlocFilActualitesFragment").performClick()
            run.waitUntil { feedShown() }

            ShellScreens.openLink(run, "edfetmoi://timeline")
            run.waitUntil { feedShown() }
        }
    }
}
