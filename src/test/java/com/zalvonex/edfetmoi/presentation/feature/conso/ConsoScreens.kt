package com.zalvonex.edfetmoi.presentation.feature.conso

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.zalvonex.edfetmoi.AppRun
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import standin.StandInBackend

/** The consumption screens' fragments as the tests reach them, and the readings they show. */
object ConsoScreens {

    val FRANCE: ZoneId = ZoneId.of("Europe/Paris")

    /** The first fragment of type [T] that the current activity shows, at any depth. */
    inline fun <reified T : Fragment> fragment(run: AppRun): T =
        all((run.current as FragmentActivity).supportFragmentManager).filterIsInstance<T>().first()

    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** emile made gas-only in the stand-in's data copy (his electricity contract dropped); with [dailyGasConsent], his gas daily consent given too. */
    fun emileGasOnly(dailyGasConsent: Boolean) {
        val data = File(System.getProperty("standin.data"))
        val accounts = JsonParser.parseString(File(data, "accounts.json").readText()).asJsonArray
        accounts.map { it.asJsonObject }.first { it["login"]?.asString == "emile@example.org" }["agreements"].asJsonArray[0].asJsonObject["contracts"].asJsonArray
            .removeAll { it.asJsonObject["energy"].asString == "ELECTRICITE" }
        File(data, "accounts.json").writeText(accounts.toString())
        if (!dailyGasConsent) return
        val consents = JsonParser.parseString(File(data, "consents.json").readText()).asJsonObject
        consents.add("2000000005", JsonParser.parseString("""[{"typeConsentement": "GAZPAR_QUOTIDIEN", "valeur": "OUI", "eligible": true, "dateMiseAJour": "2025-09-01", "dateDernierConsentement": "2025-09-01"}]"""))
        File(data, "consents.json").writeText(consents.toString())
    }

    /** Taps the consumption screen's tab titled [title]. */
    fun tapTab(run: AppRun, title: String) {
        run.waitUntil { tab(run.current.window.decorView, title) != null }
        tab(run.current.window.decorView, title)!!.performClick()
        run.idle()
    }

    private fun tab(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tab(view.getChildAt(it), title) }
        else -> null
    }

    /** The stand-in's readings, from the data it runs on (a test's copy once one is set). */
    val readings
        get() = JsonParser.parseString(StandInBackend.defaultDataDir().resolve("readings.json").toFile().readText()).asJsonArray.map { it.asJsonObject }

    /** In the stand-in's copy of the data (AccessRuns.withEnablers), [contract]'s daily kWh times [factor]. */
    fun scaleReadings(contract: String, factor: Double) {
        val file = StandInBackend.defaultDataDir().resolve("readings.json").toFile()
        check(file.path != "stubs/backend/data/readings.json") { "a copy of the data only" }
        val all = JsonParser.parseString(file.readText()).asJsonArray
        all.map { it.asJsonObject }.filter { it["contract"].asString == contract }.forEach { data ->
            data.add("kwh", JsonArray().apply { data["kwh"].asJsonArray.forEach { add(it.asDouble * factor) } })
        }
        file.writeText(all.toString())
    }

    /**
     * In the stand-in's copy of the data (AccessRuns.withEnablers), the energy-management graph's
     * enabler off: a co-subscribed customer's consumption screen opens on its € and kWh tabs.
     */
    fun graphOff() {
        val file = StandInBackend.defaultDataDir().resolve("enablers.json").toFile()
        check(file.path != "stubs/backend/data/enablers.json") { "a copy of the data only" }
        file.writeText(JsonParser.parseString(file.readText()).asJsonArray
            .filterNot { it.asJsonObject["VANNE_code"].asString == "AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC" }.toString())
    }

    /**
     * The last [count] months read (up to last month) that fall in last month's year: the months
     * the consumption graphs show first.
     */
    fun lastMonthsOfTheYear(count: Int): List<YearMonth> {
        val last = YearMonth.now(FRANCE).minusMonths(1)
        return (count - 1 downTo 0).map { last.minusMonths(it.toLong()) }.filter { it.year == last.year }
    }

    /**
     * On a phone, [chart] shows three months at a time, from January: a finger drags it from right
     * to left until its last month shows.
     */
    fun dragToTheLastMonth(run: AppRun, chart: com.github.mikephil.charting.charts.BarChart) {
        check(kotlin.math.abs(chart.visibleXRange - 3f) < 0.01f && chart.lowestVisibleX < 0.5f) { "${chart.lowestVisibleX}..${chart.highestVisibleX}" }
        val at = IntArray(2).also { chart.getLocationInWindow(it) }
        val y = at[1] + chart.height / 2f
        repeat(8) {
            if (chart.highestVisibleX < chart.data.xMax) run.swipe(at[0] + chart.width * 0.9f, y, y, toX = at[0] + chart.width * 0.1f)
        }
        check(chart.highestVisibleX >= chart.data.xMax) { "${chart.lowestVisibleX}..${chart.highestVisibleX} of ${chart.data.xMax}" }
    }

    /** A month's short name in capitals, as the consumption graphs label their bars ("SEPT."). */
    fun monthLabel(month: YearMonth): String =
        month.month.getDisplayName(TextStyle.SHORT, Locale.FRANCE).uppercase(Locale.FRANCE)

    /** The kWh read on each day of [month] for [contract], days from today on excluded. */
    fun monthlyKwh(contract: String, month: YearMonth): List<Double> {
        val data = readings.first { it["contract"].asString == contract }
        val first = LocalDate.parse(data["firstDay"].asString)
        val today = LocalDate.now(FRANCE)
        val kwh = data["kwh"].asJsonArray
        return (1..month.lengthOfMonth()).map { month.atDay(it) }
            .filter { it < today && !it.isBefore(first) }
            .map { kwh[(it.toEpochDay() - first.toEpochDay()).toInt()].asDouble }
    }

    /**
     * The cost of the current month as its end-of-month forecast counts it for [contract]: the days
     * read up to yesterday, then the same days a year before, each with its standing charge.
     */
    fun monthForecastCost(contract: String): Double {
        val data = readings.first { it["contract"].asString == contract }
        val first = LocalDate.parse(data["firstDay"].asString)
        val today = LocalDate.now(FRANCE)
        val month = YearMonth.from(today)
        return (1..month.lengthOfMonth()).map { month.atDay(it) }.map { if (it < today) it else it.minusYears(1) }
            .sumOf { data["kwh"].asJsonArray[(it.toEpochDay() - first.toEpochDay()).toInt()].asDouble * data["pricePerKwh"].asDouble + data["standingChargePerDay"].asDouble }
    }

    /** The cost of [month] for [contract]: its kWh at the contract's price, with the standing charge of each day read. */
    fun monthlyCost(contract: String, month: YearMonth): Double {
        val data = readings.first { it["contract"].asString == contract }
        val days = monthlyKwh(contract, month)
        return days.sum() * data["pricePerKwh"].asDouble + days.size * data["standingChargePerDay"].asDouble
    }
}
