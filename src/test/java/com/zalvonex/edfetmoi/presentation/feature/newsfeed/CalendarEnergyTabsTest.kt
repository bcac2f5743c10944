package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A bi-energy customer's calendar (ines co-subscribed, as in NewsFeedOtherCustomerTest):
 * the energy tab not chosen reads on its fill, before and after a finger takes the gas tab, which
 * then shows as the one taken.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarEnergyTabsTest {

    @Test
    fun bothEnergyTabsRead() = AccessRuns.withEnablers {
        val services = File(System.getProperty("standin.data"), "site-services.json")
        val agreements = JsonParser.parseString(services.readText()).asJsonObject
        agreements.add("2000000009", agreements.get("2000000002"))
        services.writeText(agreements.toString())
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "ines@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            val toolbar = run.current.findViewById<Toolbar>(R.id.toolbar_actionbar)
            run.waitUntil { toolbar.findViewById<View>(R.id.action_calendar)?.isShown == true }
            run.touch(toolbar.findViewById(R.id.action_calendar))
            fun tabs() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.layout_calendar_tab)
            run.waitUntil { tabs()?.isShown == true && CalendarTest.days(run).values.any { it.alpha == 1f } }
            val root = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(emptyList<String>(), CalendarTest.unreadable(root))
            val gas = root.findViewById<TextView>(R.id.tv_calendar_gaz_tab)
            run.touch(gas)
            // "Gaz" is the tab taken now, in white on its own fill, and "Électricité" the one left
            run.waitUntil { gas.currentTextColor == run.current.getColor(R.color.white) && CalendarTest.days(run).values.any { it.alpha == 1f } }
            repeat(10) { run.idle() }
            run.screenshot(File("target/shots/calendar-energy-tabs.png"), root)
            assertEquals(emptyList<String>(), CalendarTest.unreadable(root))
        }
    }
}
