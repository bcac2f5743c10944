package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.dashboard.DashboardTiles
import com.zalvonex.edfetmoi.presentation.feature.navigation.ShellScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.holder.DailyBiEnergyConsumptionHolder
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news feed of another customer than bruno: in a copy of the data where ines (daily Linky and
 * Gazpar consents given) is co-subscribed as bruno is, her menu offers the news feed once the
 * dashboard has read her subscription, the dashboard's news feed tile opens it (its timeline
 * redirection reaches the tile on the main thread) and so does the link edfetmoi://timeline.
 * Her feed's day rows hold both energies: the newest day's electricity and gas costs are those of
 * her readings (readings.json: kWh at the contract's price plus the day's standing charge), and
 * last month's row holds both energies.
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
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "ines@example.org")
            SignInBrowser.openMenu(run)
            run.waitUntil { run.current.getString(R.string.menu_news_feed) in run.visibleText() }

            run.current.findViewById<DrawerLayout>(R.id.drawer).closeDrawer(GravityCompat.START, false)

            fun feedShown() = ShellScreens.find(run) { it is NewsFeedFragment && it.isVisible } != null
            check(!feedShown())
            DashboardTiles.tile(run, "DashboardBlocFilActualitesFragment").performClick()
            run.waitUntil { feedShown() }
            checkNewestDayRow(run)
            // Last month's row joins both energies
            val month = YearMonth.now(ConsoScreens.FRANCE).minusMonths(1)
            run.waitUntil { NewsFeedTimelineTest.items(run).any { it is NewsFeedListItem.MonthlyBiEnergyConsumptionItem } }
            val months = NewsFeedTimelineTest.items(run).filterIsInstance<NewsFeedListItem.MonthlyBiEnergyConsumptionItem>().map { it.biEnergyConsumption }
            // in one form: the month in small letters, kWh and euros whole
            check(months.any { it.month == NewsFeedTimelineTest.monthLabel(month) && NewsFeedTimelineTest.monthSentence(month, "électricité").matches(it.elecDescription.toString()) &&
                NewsFeedTimelineTest.monthSentence(month, "gaz").matches(it.gasDescription.toString()) }) { months }

            ShellScreens.openLink(run, "edfetmoi://timeline")
            run.waitUntil { feedShown() }
        }
    }

    /** The newest row holding both energies shows each one's cost of that day. */
    private fun checkNewestDayRow(run: AppRun) {
        fun items() = NewsFeedTimelineTest.items(run)
        fun isDay(item: NewsFeedListItem?) = item is NewsFeedListItem.DailyBiEnergyConsumptionItem && item.elecConsumption != null && item.gasConsumption != null
        run.waitUntil { items().any { isDay(it) } }
        val position = items().indexOfFirst { isDay(it) }
        val item = items()[position] as NewsFeedListItem.DailyBiEnergyConsumptionItem
        val day = item.gasConsumption!!.endDate!!.toInstant().atZone(ConsoScreens.FRANCE).toLocalDate()
        val list = NewsFeedTimelineTest.timeline(run)
        list.scrollToPosition(position)
        run.idle()
        val row = (list.findViewHolderForAdapterPosition(position) as DailyBiEnergyConsumptionHolder).binding
        assertEquals(dayCost("3000000009", day, total = true), row.elecInclude.newsfeedDailyDataTendance.text.toString())
        assertEquals(dayCost("3000000012", day), row.gazIncluded.newsfeedGasDailyDataTendance.text.toString())
    }

    /**
     * The cost of [day] for [contract] as the consumption service counts it: energy and standing
     * charge, each in cents, or with [total] their sum in cents (the electricity day's totalCost).
     */
    private fun dayCost(contract: String, day: LocalDate, total: Boolean = false): String {
        val data = ConsoScreens.readings.first { it["contract"].asString == contract }
        val kwh = ConsoScreens.monthlyKwh(contract, YearMonth.from(day))[day.dayOfMonth - 1]
        val energy = kwh * data["pricePerKwh"].asDouble
        val standing = data["standingChargePerDay"].asDouble
        return String.format(Locale.FRANCE, "%.2f €", if (total) cents(energy + standing) else cents(energy) + cents(standing))
    }

    private fun cents(value: Double) = Math.round(value * 100) / 100.0
}

/**
 * The news feed of a gas-only customer: in a copy of the data where emile (co-subscribed, in Lyon)
 * holds his gas contract alone and gave his daily Gazpar consent, the menu's news feed shows his
 * gas days beside Lyon's weather, each day with its status (the stand-in's daily stickers), and
 * last month's gas row with its kWh (readings.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GasOnlyNewsFeedTest {

    @Test
    fun gasOnlyCustomerReadsHisDaysAndMonth() = AccessRuns.withEnablers {
        ConsoScreens.emileGasOnly(dailyGasConsent = true)
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "emile@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            fun items() = NewsFeedTimelineTest.items(run)
            run.waitUntil(60_000) { items().any { it is NewsFeedListItem.DailyGasConsumptionItem } && items().any { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem } }
            check(NewsFeedTimelineTest.timelineTexts(run).any { Regex("-?\\d+°").matches(it) })
            val days = items().filterIsInstance<NewsFeedListItem.DailyGasConsumptionItem>().map { it.gasConsumption }
            check(days.all { it.consumptionStatusIconId == NewsFeedTimelineTest.statusIcon(NewsFeedTimelineTest.dayStatus("3000000006", NewsFeedTimelineTest.day(it.endDate!!))) } && days.any { it.consumptionStatusIconId != 0 }) { days }
            val month = YearMonth.now(ConsoScreens.FRANCE).minusMonths(1)
            val monthRows = items().filterIsInstance<NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem>().map { it.monthlyConsumption }
            assertEquals(listOf(NewsFeedTimelineTest.monthLabel(month)), monthRows.map { it.month })
            check("${Math.round(ConsoScreens.monthlyKwh("3000000006", month).sum())} kWh" in monthRows.single().description.toString()) { monthRows }
        }
    }
}
