package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment
import org.joda.time.LocalDate

/**
 * The calendar's month pages: one page per month that holds a selectable day, the most recent
 * month first (page 0), each shown by a [CalendarMonthFragment] for its first day and energy.
 */
class CalendarMonthAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /** The pages: the first day of each month, with the energy it shows. */
    var items: MutableList<Pair<LocalDate, Transco01>> = mutableListOf()

    /** The pages, as the month pages look themselves up. */
    val positionsList: List<Pair<LocalDate, Transco01>>
        get() = items

    /** The energy of the pages. */
    var transco: Transco01 = Transco01.ELECTRICITE

    /** Adds a page for each month of [dates] not shown yet, most recent first. */
    fun populate(transco: Transco01, dates: List<LocalDate>) {
        this.transco = transco
        val months = dates.map { toMonthStart(it) }
            .filter { month -> items.none { it.first == month } }
            .distinct()
        items.addAll(months.map { it to transco })
        items.sortByDescending { it.first }
    }

    /** The first day of [date]'s month. */
    fun toMonthStart(date: LocalDate): LocalDate = date.withDayOfMonth(1)

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val (month, energy) = items[position]
        return CalendarMonthFragment().apply {
            arguments = Bundle().apply {
                putLong("CURRENT_DATE", month.toDate().time)
                putString("CURRENT_ENERGY", energy.key)
            }
        }
    }

    // The pages change with the energy and the data, so each page is known by its month and energy.
    override fun getItemId(position: Int): Long = pageId(items[position])

    override fun containsItem(itemId: Long): Boolean = items.any { pageId(it) == itemId }

    private fun pageId(page: Pair<LocalDate, Transco01>): Long =
        page.first.toDate().time * 2 + page.second.ordinal
}
