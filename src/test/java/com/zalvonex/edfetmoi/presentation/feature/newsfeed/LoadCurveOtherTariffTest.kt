package com.zalvonex.edfetmoi.presentation.feature.newsfeed

import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.AccessRuns
import com.zalvonex.edfetmoi.presentation.feature.authentication.SwitchContractTest
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import java.io.File
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The load curve of a customer on another tariff (karim, peak and off-peak headings and no
 * off-peak hours on his contract; co-subscribed as bruno is, with his consents, in a copy of the
 * data): each half hour takes its heading, off-peak from 22:00 to 06:00, and the day's bars add
 * up to the day's energy at its price (the footer's cost less the standing charge). His headings have
 * no colour of their own: their white bars and the axes' labels show on the chart's background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadCurveOtherTariffTest {

    @Test
    fun otherTariffBarsAddUpToTheDay() = AccessRuns.withEnablers("AFFICHAGE_CDC") {
        val data = File(System.getProperty("standin.data"))
        for (name in listOf("site-services.json", "consents.json")) {
            val agreements = JsonParser.parseString(File(data, name).readText()).asJsonObject
            agreements.add("2000000011", agreements.get("2000000002"))
            File(data, name).writeText(agreements.toString())
        }
        CalendarTest.inFrance().use { run ->
            SignInBrowser.toMainShell(run, "karim@example.org")
            SignInBrowser.openMenuEntry(run, run.current.getString(R.string.menu_news_feed))
            val (chart, day) = LoadCurveTest.openLoadCurve(run)
            run.waitUntil { chart.data?.barData?.entryCount == 48 }
            val price = ConsoScreens.readings.first { it["contract"].asString == "3000000011" }["pricePerKwh"].asDouble
            val kwh = ConsoScreens.monthlyKwh("3000000011", YearMonth.from(day))[day.dayOfMonth - 1]
            val bars = chart.data.barData.dataSets[0]
            assertEquals(LoadCurveTest.cents(kwh * 0.38 / 16 * price), bars.getEntryForIndex(0).y.toDouble(), 0.001) // 00:00, off-peak
            assertEquals(LoadCurveTest.cents(kwh * 0.62 / 32 * price), bars.getEntryForIndex(24).y.toDouble(), 0.001) // 12:00
            assertEquals(kwh * price, (0 until 48).sumOf { bars.getEntryForIndex(it).y.toDouble() }, 0.24) // 48 bars rounded to the cent
            val background = (chart.background as android.graphics.drawable.ColorDrawable).color
            assertTrue((bars.colors + chart.axisLeft.textColor + chart.xAxis.textColor).all { SwitchContractTest.contrast(it, background) >= 3.0 })
            run.screenshot(File("target/shots/loadcurve-other-tariff.png"))
        }
    }
}
