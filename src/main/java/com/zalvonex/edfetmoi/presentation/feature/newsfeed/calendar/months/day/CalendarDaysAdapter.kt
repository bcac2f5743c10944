/*
 * Binds each day of a month's grid to a day cell. Every cell shares the same listener and energy,
 * and rootDate decides which cells lie in the month.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.calendar.DailyConsumptionEntity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract
import org.joda.time.LocalDate

/** The day cells of the month of [rootDate] (a 7-column grid of [daysList]). */
class CalendarDaysAdapter(
    private val rootDate: LocalDate,
    private val daysList: List<DailyConsumptionEntity>,
    private val dateSelectionListener: ICalendarContract.ViewEvent.DateSelection,
    private val energy: Transco01
) : RecyclerView.Adapter<CalendarDayViewHolder>() {

    /**
     * There is one view type, so every cell uses the same day layout.
     */
    override fun getItemViewType(position: Int): Int = CalendarDayViewHolder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder =
        CalendarDayViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false),
            dateSelectionListener
        )

    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        // The holder hides the days outside rootDate's month and lets a tap through only on
        // in-month days that have data.
        holder.bind(rootDate, daysList[position], energy)
    }

    /**
     * Nothing is padded here: the grid has exactly as many cells as daysList holds.
     */
    override fun getItemCount(): Int = daysList.size
}
