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
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The load curve of today (bruno), which has no curve yet: the chart stays empty, the previous
 * day is offered and the next one is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadCurveNoDataTest {

    @Test
    fun todayHasNoCurveYet() = CalendarTest.inFrance().use { run ->
        SignInBrowser.toMainShell(run, "bruno@example.org")
        SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
        run.waitUntil { NewsFeedTimelineTest.timelineTexts(run).any { Regex("-?\\d+°").matches(it) } }
        val chart = LoadCurveTest.openLoadCurve(run)
        val screen = ConsoScreens.fragment<LoadCurveFragment>(run)
        run.waitUntil { screen.viewModel.viewState.value is LoadCurveViewState.NoData }
        run.idle()
        run.screenshot(File("target/shots/loadcurve-today.png"))
        check(chart.data == null)
        check(!run.current.findViewById<android.view.View>(R.id.loadCurveFooterNextButton).isEnabled)
        check(run.current.findViewById<android.view.View>(R.id.loadCurveFooterPreviousButton).isEnabled)
    }
}
