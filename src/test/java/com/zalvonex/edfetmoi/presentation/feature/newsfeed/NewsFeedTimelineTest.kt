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
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.conso.OldConsumptionFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedAdapter
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import com.zalvonex.edfdata.database.ConsumptionStatus
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The menu's news feed (bruno: eligible by his consents) opens the timeline screen with the CMS
 * carousel's banners and, once its data are refreshed (the onboarding comes over it the first
 * time), its rows: the days' weather and consumption, each day with its status (the stand-in's
 * daily stickers: its kWh against the 7 days before), last month's row with its kWh (readings.json),
 * and the CMS news; among the banners, the energy donation's, which the app chooses for him. The
 * month row's "Voir ma conso de l'année" opens the consumptions of that month's year.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedTimelineTest {

    @Test
    fun menuOpensTheNewsFeedWithItsBannersAndRows() = CalendarTest.inFrance().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { "Économisez l'énergie" in run.visibleText() && "Voir les gestes" in run.visibleText() }
        // Marseille's weather (weather.json) beside the days' consumption
        run.waitUntil { timelineTexts(run).any { Regex("-?\\d+°").matches(it) } }
        repeat(10) { run.idle() } // the menu's drawer closes
        run.screenshot(File("target/shots/newsfeed.png"))
        org.junit.Assert.assertEquals(emptyList<String>(), run.unseen())
        // The scroll-to-top button shows its arrow; the other copy's button, held for its binding alone, is not shown
        assertEquals(emptyList<String>(), run.unworded())
        assertEquals(emptyList<String>(), run.unreachable())
        check(run.current.findViewById<android.widget.ImageView>(R.id.newsfeedFloatingActionButton).drawable != null)
        check(!run.current.findViewById<View>(R.id.newsfeed_fab).isShown)
        val rows = timelineTexts(run)
        check("Pendant les pics de consommation, décalez l'usage de vos appareils en dehors de 8 h - 13 h et 18 h - 20 h." in rows) { rows }
        // The energy donation banner chosen for him (BuildTargetedEnergyOffersBannerUseCase), among the CMS ones.
        val banners = ((find(run.current.window.decorView) { it is CarouselView } as CarouselView).adapter as CarouselAdapter).items
        check(banners.any { it is EnergyOffersItem && it.title == "Le don d'énergie" }) { banners }
        // Each day row's status picture, and last month's row
        run.waitUntil { items(run).any { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem } }
        val days = items(run).filterIsInstance<NewsFeedListItem.DailyElecConsumptionItem>().map { it.dailyElectricityConsumption }
        check(days.isNotEmpty() && days.all { it.dailyElecConsumptionEvolutionIconId == statusIcon(dayStatus("3000000003", day(it.endDate!!))) }) { days }
        val month = YearMonth.now(ConsoScreens.FRANCE).minusMonths(1)
        val monthRows = items(run).filterIsInstance<NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem>().map { it.monthlyConsumption }
        assertEquals(listOf(monthLabel(month) to ConsoScreens.monthlyKwh("3000000003", month).sum().toLong().toDouble()), monthRows.map { it.month to it.value })
        check(timelineTexts(run).any { monthLabel(month) in it }) { timelineTexts(run) }
        check(monthSentence(month, "électricité").matches(monthRows.single().description.toString())) { monthRows }
        // The feed reaches back the configuration's CONF_profondeur_initiale_fda days (28, which
        // the month of weather that it asks for always holds): each day row shows its date
        val dated = items(run).filterIsInstance<NewsFeedListItem.DailyElecConsumptionItem>().map { day(it.dailyElectricityConsumption.endDate!!) }
        check(dated.size >= 27) { dated }
        assertEquals(emptyList<LocalDate>(), undatedDays(run))
        val list = timeline(run)
        list.scrollToPosition(items(run).indexOfFirst { it is NewsFeedListItem.DailyWeatherItem && it.dailyWeather.date?.let(::day) == dated.min() })
        repeat(5) { run.idle() }
        run.screenshot(File("target/shots/newsfeed-oldest-day.png"))
        // Away from the top, the scroll-to-top button says what it does (as the carousel's arrow
        // does), and a tap on it takes the feed back to its first row
        val fab = run.current.findViewById<View>(R.id.newsfeedFloatingActionButton)
        check(fab.isShown)
        assertEquals(listOf("Revenir en haut du fil", "Afficher les bannières"), listOf(fab, run.current.findViewById<View>(R.id.carouselArrow)).map { it.contentDescription?.toString() })
        run.touch(fab)
        run.waitUntil { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() == 0 }
        // Last month's row's "Voir ma conso de l'année", a finger high, by a finger: the consumptions of that month's year
        val row = items(run).indexOfFirst { it is NewsFeedListItem.MonthlyMonoEnergyHeatingConsumptionItem }
        list.scrollToPosition(row)
        repeat(5) { run.idle() }
        val link = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.widget.TextView>(R.id.newsfeedHeatingAnnualConsoButton)
        assertEquals(listOf("Voir ma conso de l'année", 48f), listOf(link.text.toString(), link.height / link.resources.displayMetrics.density))
        run.touch(link)
        run.waitUntil { run.visibleText().any { it.equals(run.current.getString(R.string.evol_conso_title), true) } }
        assertEquals(month.year, ConsoScreens.fragment<OldConsumptionFragment>(run).requireArguments().getInt("KEY_YEAR_SELECTED"))
    }

    @Test
    fun undatedRowsSortAfterDatedOnes() {
        // A row dated three days ago against the undated loader: the dated row comes first,
        // whichever side compares
        val dated = NewsFeedListItem.ConsentUpdatedItem(org.joda.time.DateTime.now().minusDays(3))
        assertEquals(listOf(-1, 1), listOf(dated.compareTo(NewsFeedListItem.LoaderItem), NewsFeedListItem.LoaderItem.compareTo(dated)))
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

        /** The days of the day rows that come under no weather row of their day showing its date (a day row's date is its weather row's). */
        fun undatedDays(run: AppRun): List<LocalDate> {
            val list = timeline(run)
            val rows = items(run)
            return rows.indices.filter { rows[it] is NewsFeedListItem.DailyElecConsumptionItem }.mapNotNull { i ->
                val date = day((rows[i] as NewsFeedListItem.DailyElecConsumptionItem).dailyElectricityConsumption.endDate!!)
                val weather = rows.getOrNull(i - 1) as? NewsFeedListItem.DailyWeatherItem
                list.scrollToPosition(i - 1)
                run.idle()
                val shown = list.findViewHolderForAdapterPosition(i - 1)?.itemView?.findViewById<android.widget.TextView>(R.id.newsfeedDailyWeatherItemDate)
                date.takeUnless { weather?.dailyWeather?.date?.let(::day) == date && shown?.isShown == true && !shown.text.isNullOrBlank() && shown.text.toString() == weather.dailyWeather.formattedDate }
            }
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

        /** The items of the news feed's list. */
        fun items(run: AppRun): List<NewsFeedListItem?> =
            (find(run.current.window.decorView) { it is RecyclerView && it.adapter is NewsFeedAdapter } as RecyclerView?)
                ?.let { (it.adapter as NewsFeedAdapter).newsListItem }.orEmpty()

        /** The day (in France) of a row's date. */
        fun day(date: java.util.Date): LocalDate = date.toInstant().atZone(ConsoScreens.FRANCE).toLocalDate()

        /** A month's name as the feed's month rows write it ("Novembre 2026"). */
        fun monthLabel(month: YearMonth): String =
            month.month.getDisplayName(TextStyle.FULL, Locale.FRENCH).replaceFirstChar { it.uppercase() } + " " + month.year

        /** A month row's sentence ([energy] "électricité" or "gaz"): the month in small letters, kWh and euros whole. */
        fun monthSentence(month: YearMonth, energy: String): Regex =
            Regex(Regex.escape("En ${monthLabel(month).lowercase(Locale.FRENCH)}, vous avez consommé <b>") + "\\d+ kWh</b> d[e'] ?" + energy + ", soit <b>\\d+ €</b>\\.")

        /**
         * [day]'s status as the stand-in's daily stickers compute it from readings.json: its kWh
         * against the mean of the 7 days before, under 90 % under normal, over 110 % above; null
         * without those days.
         */
        fun dayStatus(contract: String, day: LocalDate): ConsumptionStatus? {
            val data = ConsoScreens.readings.first { it["contract"].asString == contract }
            val kwh = data["kwh"].asJsonArray
            fun at(d: LocalDate) = (d.toEpochDay() - LocalDate.parse(data["firstDay"].asString).toEpochDay()).toInt()
                .takeIf { it in 0 until kwh.size() && d < LocalDate.now(ConsoScreens.FRANCE) }?.let { kwh[it].asDouble }
            val usual = (1..7L).map { at(day.minusDays(it)) ?: return null }.sum() / 7
            val value = at(day) ?: return null
            return if (value < usual * 0.9) ConsumptionStatus.UNDER_NORMAL else if (value > usual * 1.1) ConsumptionStatus.ABOVE_NORMAL else ConsumptionStatus.NORMAL
        }

        /** The status picture of a day row. */
        fun statusIcon(status: ConsumptionStatus?): Int = when (status) {
            ConsumptionStatus.UNDER_NORMAL -> com.zalvonex.edfetmoi.android.resources.R.drawable.ic_consumption_status_under_normal
            ConsumptionStatus.NORMAL -> com.zalvonex.edfetmoi.android.resources.R.drawable.ic_consumption_status_normal
            ConsumptionStatus.ABOVE_NORMAL -> com.zalvonex.edfetmoi.android.resources.R.drawable.ic_consumption_status_above_normal
            else -> 0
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
