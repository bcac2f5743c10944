package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.github.mikephil.charting.charts.CombinedChart
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedConsentStatus
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedConsentStatusObserver
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import android.widget.TextView
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The day's load curve (bruno, whose load curve consent is given): the news feed's consent-status
 * observer, for the day chosen in the feed's calendar, opens the load curve of that day: 48
 * half-hour bars in euros, the day's reading (readings.json) split between the off-peak hours
 * (22:00-06:00) and the others by the contract's shares, at its price; the footer shows the day's
 * cost. (Today: LoadCurveNoDataTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "h1000dp") // a tall screen: the footer under the chart is drawn
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadCurveTest {

    @Test
    fun calendarDayOpensItsLoadCurve() = CalendarTest.inFrance().use { run ->
        val month = CalendarTest.openCalendar(run)
        CalendarTest.days(run).getValue(10).performClick()
        run.waitUntil { run.dialogText().isEmpty() }
        val chart = openLoadCurve(run)
        run.waitUntil { chart.data?.barData?.entryCount == 48 }
        val footerCost = run.current.findViewById<TextView>(R.id.load_curve_consumptions)
        run.waitUntil { footerCost.text.isNotEmpty() }
        repeat(10) { run.idle() }
        run.screenshot(File("target/shots/loadcurve.png"))

        val readings = ConsoScreens.readings.first { it["contract"].asString == "3000000003" }
        val kwh = ConsoScreens.monthlyKwh("3000000003", month)[9]
        val price = readings["pricePerKwh"].asDouble
        val bars = chart.data.barData.dataSets[0]
        assertEquals(cents(kwh * 0.38 / 16 * price), bars.getEntryForIndex(0).y.toDouble(), 0.001) // 00:00, off-peak
        assertEquals(cents(kwh * 0.62 / 32 * price), bars.getEntryForIndex(24).y.toDouble(), 0.001) // 12:00
        // The footer: the day's cost, its energy and standing charge (smart daily consumptions)
        val dayCost = String.format(Locale.FRANCE, "%.2f €", kwh * price + readings["standingChargePerDay"].asDouble)
        assertEquals(dayCost, footerCost.text.toString())
    }

    companion object {
        /** The feed's observer told that the load curve can be shown; the screen's chart. */
        fun openLoadCurve(run: AppRun): CombinedChart {
            NewsFeedConsentStatusObserver(ConsoScreens.fragment<NewsFeedFragment>(run)).invoke(NewsFeedConsentStatus.LOAD_CURVE)
            run.waitUntil { run.current.findViewById<CombinedChart>(R.id.loadCurveChart)?.isShown == true }
            return run.current.findViewById(R.id.loadCurveChart)
        }

        private fun cents(value: Double) = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
