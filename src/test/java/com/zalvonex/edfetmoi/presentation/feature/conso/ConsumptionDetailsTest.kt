package com.zalvonex.edfetmoi.presentation.feature.conso

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.zalvonex.edfdata.repository.configuration.local.EnablerDataStore
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.BusinessPartnerEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementServiceEntity
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.AnnualBudgetEntity
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.GetConsumptionDatesUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.IsNewConsumptionFragmentActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails.ShouldShowNewConsumptionDetailsUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.AnnualBudgetView
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionChartView
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionDetailsDateTabView
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.EnergyButtonView
import java.io.File
import java.time.Year
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Detailed consumption: with the NOUVEL_EVOL_CONSO enabler (a copy of the data: on for everyone it
 * would replace the other consumption screens), "Ma consommation" opens the new consumption screen,
 * whose details tab shows the electricity budget its view model builds and a tab per year up to
 * this one, each of its filters drawn once; "Mois" shows a tab per month, each wide enough for its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsumptionDetailsTest {

    @Test
    fun newConsumptionScreenShowsTheDetails() = AccessRuns.withEnablers("NOUVEL_EVOL_CONSO") {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "alice@example.org")
            SignInBrowser.openMenuEntry(run, "Ma consommation")
            val budget = "387 " + run.current.getString(R.string.common_euro)
            run.waitUntil { budget in run.visibleText() && Year.now(ConsoScreens.FRANCE).toString() in run.visibleText() }
            run.screenshot(File("target/shots/consumption-details.png"))
            for (id in intArrayOf(R.id.asterisk, R.id.go_to_equilibre)) assertEquals(emptyList<String>(), run.unreachable(run.current.findViewById(id)))
            // Each filter is drawn once: the two energy buttons, the period and unit filters, the date tabs
            val details = ConsoScreens.fragment<ConsumptionDetailsFragment>(run).requireView()
            val content = details.findViewById<View>(R.id.chart).parent as ViewGroup
            run.drawAlone(File("target/shots/consumption-details-all.png"), content)
            fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty())
            val shown = (0 until content.childCount).map { content.getChildAt(it) }.flatMap { if (it is LinearLayout) all(it) else listOf(it) }.filter { it.isShown }
            assertEquals(listOf(2, 2, 1), listOf(EnergyButtonView::class.java, ConsumptionFilterButtonView::class.java, ConsumptionDetailsDateTabView::class.java)
                .map { type -> shown.count { type.isInstance(it) } })
            // The chart has room for its bars between its labels, and no two texts lie on one another
            assertTrue(details.findViewById<ConsumptionChartView>(R.id.chart).binding.chart.viewPortHandler.contentHeight() > 0)
            assertEquals(emptyList<String>(), run.unworded(details) + run.unreachable(details) + run.unseen(details))
            assertEquals(emptyList<String>(), run.overlapping(content))
            // "Mois": a tab per month, each as wide as its name, the strip scrolling under a finger
            run.current.findViewById<View>(R.id.year_month_filter).findViewById<View>(R.id.end_tab).performClick()
            val tabs = run.current.findViewById<ConsumptionDetailsDateTabView>(R.id.date_filter_tab_layout).binding.datesTabLayout
            run.waitUntil { tabs.tabCount >= 12 && tabs.isShown }
            run.screenshot(File("target/shots/consumption-details-months.png"))
            val names = (0 until tabs.tabCount).map { i -> intArrayOf(R.id.tabLayoutDateTextView, R.id.selectedtabLayoutDateTextView)
                .map { tabs.getTabAt(i)!!.customView!!.findViewById<android.widget.TextView>(it) }.first { it.visibility == View.VISIBLE } }
            assertEquals(emptyList<String>(), names.filter { it.width < it.paint.measureText(it.text.toString()) }.map { it.text.toString() })
            assertEquals(emptyList<String>(), run.unreachable(tabs) + run.unworded(tabs) + run.unseen(tabs))
        }
    }

    /** The year tabs keep the chosen month (its first day), the month the date strip selects them by. */
    @Test
    fun yearTabsKeepTheChosenMonth() {
        val dates = GetConsumptionDatesUseCase().getConsumptionDates(PeriodicFilterType.YEAR, LocalDate(2024, 5, 17))
        assertEquals(4, dates.size)
        assertEquals(dates.map { 5 to 1 }, dates.map { it.date.monthOfYear to it.date.dayOfMonth })
    }

    /** With the enabler off, an agreement subscribed to the consumption review (SER_BILANCONSO) gets the new screen. */
    @Test
    fun consumptionReviewSubscriberGetsTheNewScreen() {
        EnablerDataStore.saveEnablers(mapOf("NOUVEL_EVOL_CONSO" to false))
        val enablers = EnablerConfigurationRepository()
        val agreement = TradeAgreementEntity("1", null, BusinessPartnerEntity("1"), emptyList(),
            listOf(TradeAgreementServiceEntity("SER_BILANCONSO", null, true)))
        assertTrue(ShouldShowNewConsumptionDetailsUseCase(enablers, IsNewConsumptionFragmentActiveUseCase(enablers))
            .shouldShowNewConsumptionDetails(agreement))
    }

    /** The annual budget is compared with the year its data names. */
    @Test
    fun budgetNamesItsComparisonYear() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val view = AnnualBudgetView(context)
        view.setData(AnnualBudgetEntity(true, R.string.evol_conso_elec_budget, "387", R.color.science_blue, 2023, "-55", R.color.apple, "01/01/2024", "01/10/2024"))
        assertEquals(context.getString(R.string.evol_conso_comparison_with_year, "2023"),
            view.findViewById<android.widget.TextView>(R.id.comparison_previous_annual_description).text.toString())
    }
}

/** On a 600x960 dp tablet: emile's tabs on one line each, his chosen month in sight. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w600dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsumptionDetailsTabletTest {
    @Test
    fun tabsOnAPortraitTablet() = ConsumptionDetailsTabletTest.tabs("consumption-details-tablet", "emile@example.org")

    companion object {
        /**
         * "Ma consommation" from the side list (NOUVEL_EVOL_CONSO on, in a copy): each of the
         * screen's tabs says its word on one line; "Mois", tapped, shows the chosen month's tab
         * whole within the window, and still so once the details are laid again in their pane.
         */
        fun tabs(name: String, login: String) = AccessRuns.withEnablers("NOUVEL_EVOL_CONSO") {
            AppRun().use { run ->
                SignInBrowser.toMainShell(run, login)
                run.waitUntil { com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation") != null }
                run.touch(com.zalvonex.edfetmoi.OtherRuns.viewWithText(run, "Ma consommation")!!)
                run.waitUntil(60_000) { Year.now(ConsoScreens.FRANCE).toString() in run.visibleText() }
                repeat(20) { run.idle() }
                run.screenshot(File("target/shots/$name.png"))
                val tabs = run.current.findViewById<com.google.android.material.tabs.TabLayout>(R.id.consumption_tab_layout)
                val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.label) }
                assertEquals(labels.map { it.text.toString() to 1 }, labels.map { it.text.toString() to it.lineCount })
                run.touch(run.current.findViewById<View>(R.id.year_month_filter).findViewById(R.id.end_tab))
                val dates = run.current.findViewById<ConsumptionDetailsDateTabView>(R.id.date_filter_tab_layout).binding.datesTabLayout
                run.waitUntil { dates.tabCount >= 12 && dates.selectedTabPosition >= 0 }
                repeat(20) { run.idle() }
                run.screenshot(File("target/shots/$name-months.png"))
                val chosen = dates.getTabAt(dates.selectedTabPosition)!!.view
                val rect = android.graphics.Rect()
                assertTrue("$rect ${chosen.width}", chosen.getGlobalVisibleRect(rect) && rect.width() == chosen.width && rect.right <= run.current.window.decorView.width)
                // Laid once at the window's width (drawn alone) and again in its pane: the details within the window, the month still in sight
                val content = run.current.findViewById<View>(R.id.chart).parent as ViewGroup
                run.drawAlone(File("target/shots/$name-months-all.png"), content)
                repeat(5) { run.idle() }
                assertTrue(content.getGlobalVisibleRect(rect) && rect.right <= run.current.window.decorView.width && content.width == (content.parent as View).width)
                assertTrue("$rect ${chosen.width}", chosen.getGlobalVisibleRect(rect) && rect.width() == chosen.width && rect.right <= run.current.window.decorView.width)
            }
        }
    }
}

/** On a 1280x800 dp tablet: celine's tabs on one line each, her chosen month in sight. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w1280dp-h800dp-xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsumptionDetailsLandscapeTabletTest {
    @Test
    fun tabsOnALandscapeTablet() = ConsumptionDetailsTabletTest.tabs("consumption-details-tablet-land", "celine@example.org")
}
