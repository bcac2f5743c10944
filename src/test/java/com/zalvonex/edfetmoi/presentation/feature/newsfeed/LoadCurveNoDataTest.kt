/*
 * Opens bruno's load curve from the feed with the load-curve enabler on, then steps forward with
 * the footer's next button until it reaches today in France's time zone. The chart and the
 * starting day both come from LoadCurveTest.openLoadCurve. The checks run only after the view
 * model reports NoData.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.github.mikephil.charting.charts.CombinedChart
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveViewState
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The load curve of today (bruno), which has no curve yet, reached from the newest day row's
 * curve by the next-day button: the chart stays empty, the previous day is offered and the next
 * one is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadCurveNoDataTest {

    @Test
    fun todayHasNoCurveYet() = AccessRuns.withEnablers("AFFICHAGE_CDC") { CalendarTest.inFrance().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        val (chart, day) = LoadCurveTest.openLoadCurve(run)
        // The number of clicks is the number of days from the opened day to today in France's
        // zone. For example, a row dated two days back gives two clicks and lands on today.
        repeat(ChronoUnit.DAYS.between(day, LocalDate.now(ConsoScreens.FRANCE)).toInt()) {
            run.current.findViewById<android.view.View>(R.id.loadCurveFooterNextButton).performClick()
            run.idle()
        }
        val screen = ConsoScreens.fragment<LoadCurveFragment>(run)
        // The idles after the clicks may end before the last day's state arrives, so the test
        // waits for NoData before checking anything.
        run.waitUntil { screen.viewModel.viewState.value is LoadCurveViewState.NoData }
        run.idle()
        // The screenshot is taken before the checks, so the picture is kept even when a check
        // fails.
        run.screenshot(File("target/shots/loadcurve-today.png"))
        check(chart.data == null)
        // On today there is no later day, so the next button must be disabled while the previous
        // one stays enabled.
        check(!run.current.findViewById<android.view.View>(R.id.loadCurveFooterNextButton).isEnabled)
        check(run.current.findViewById<android.view.View>(R.id.loadCurveFooterPreviousButton).isEnabled)
    } }
}
