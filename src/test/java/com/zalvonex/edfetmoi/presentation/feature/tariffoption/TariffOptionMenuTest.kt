package com.zalvonex.edfetmoi.presentation.feature.tariffoption

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvonex.edfetmoi.AppRun
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.feature.authentication.SignInBrowser
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoScreens
import java.time.LocalTime
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The tariff option from the menu: a customer whose electricity contract has off-peak hours
 * (bruno) has the menu entry, and the screen shows the period (peak or off-peak) that applies now
 * and the day bar: his off-peak hours (readings.json, sent with his contract) as striped off-peak
 * slots, the rest of the day as peak slots, each legend worded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w320dp-h470dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TariffOptionMenuTest {

    @Test
    fun offPeakCustomerSeesTheCurrentPeriod() {
        AppRun().use { run ->
            SignInBrowser.toMainShell(run, "bruno@example.org")
            SignInBrowser.openMenuEntry(run, "Option tarifaire")
            val peak = run.current.getString(R.string.transco12_HP)
            val offPeak = run.current.getString(R.string.transco12_HC)
            run.waitUntil { "OPTION TARIFAIRE" in run.visibleText() && run.visibleText().any { it == peak || it == offPeak } }
            checkDayBar(run, "3000000003")
            assertTrue(run.visibleText().toString(), run.visibleText().containsAll(listOf(peak, offPeak)))
            // The legend's off-peak square hatched as the off-peak slots are, the peak one plain
            val legend = run.current.findViewById<View>(R.id.tariff_option_tariff_option_view).findViewById<ViewGroup>(R.id.legendLayout)
            val squares = (1 until legend.childCount).associate { (legend.getChildAt(it) as? TextView)?.text.toString() to legend.getChildAt(it - 1).background }
            assertTrue(squares.toString(), squares[offPeak].let { it != null && it !is ColorDrawable } && squares[peak] is ColorDrawable)
            // On this small phone a finger's drag up brings the whole day bar, its cursor and time into view
            val container = run.current.findViewById<View>(R.id.slot_container) as ViewGroup
            val parts = (0 until container.childCount).map { container.getChildAt(it) }
            val cursor = parts.first { it is TextView && it.compoundDrawables[3] != null } as TextView
            fun whole(view: View) = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }
            val pager = run.current.findViewById<View>(R.id.tariffOptionViewPager)
            val at = IntArray(2).also { pager.getLocationInWindow(it) }
            // The cursor's height whole: near midnight its time sits at the bar's end, half past the screen's edge (open)
            fun tall(view: View) = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }
            fun seen() = whole(container) && tall(cursor) && parts.filter { it.tag == "SLOT_VIEW" }.all { whole(it) }
            repeat(6) { if (!seen()) run.swipe(at[0] + pager.width / 2f, at[1] + pager.height * 0.8f, at[1] + pager.height * 0.2f) }
            run.screenshot(java.io.File("target/shots/tariff-option-day-bar-320x470.png"))
            assertTrue("${container.height} px", seen() && cursor.text.isNotBlank())
        }
    }

    /**
     * The tariff screen's day bar: from midnight, one slot per stretch of [contract]'s off-peak
     * hours (striped) or peak hours, each starting where its stretch starts.
     */
    private fun checkDayBar(run: AppRun, contract: String) {
        val hours = ConsoScreens.readings.first { it["contract"].asString == contract }["offPeakHours"].asJsonObject.entrySet()
            .map { it.value.asString.split("-").map { time -> LocalTime.parse(time) } }
        fun isOffPeak(time: LocalTime) = hours.any { (from, to) -> if (from < to) time >= from && time < to else time >= from || time < to }
        val expected = (hours.flatten() + LocalTime.MIDNIGHT).distinct().sorted().map { it to isOffPeak(it) }
            .fold(listOf<Pair<LocalTime, Boolean>>()) { stretches, next -> if (stretches.lastOrNull()?.second == next.second) stretches else stretches + next }

        fun slots(view: View?): List<View> = if (view?.tag == "SLOT_VIEW") listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { slots(g.getChildAt(it)) } }.orEmpty()
        fun bar() = slots(run.current.findViewById(R.id.tariff_option_tariff_option_view))
        run.waitUntil { bar().isNotEmpty() && bar().all { it.width > 0 } }
        val shown = bar().sortedBy { it.left }
        val width = (shown.first().parent as View).width
        assertEquals(expected.map { it.second }, shown.map { it.background !is ColorDrawable })
        expected.zip(shown).forEach { (stretch, slot) ->
            val minutes = slot.left * 24 * 60 / width.toDouble()
            assertTrue("${stretch.first} shown at $minutes min", abs(minutes - stretch.first.toSecondOfDay() / 60) < 5)
        }
        // Each slot as wide as its hours, less a thin gap before the next
        val ends = expected.drop(1).map { it.first.toSecondOfDay() } + 24 * 3600
        expected.zip(shown).zip(ends).forEach { (pair, end) ->
            val share = (end - pair.first.first.toSecondOfDay()) * width / (24 * 3600.0)
            assertTrue("${pair.first.first}: ${pair.second.width} px of $share", share - pair.second.width in -1.0..3.0 * run.current.resources.displayMetrics.density)
        }
    }
}
