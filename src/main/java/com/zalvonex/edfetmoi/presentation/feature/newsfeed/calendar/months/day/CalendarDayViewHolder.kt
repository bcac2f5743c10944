package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.day

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvonex.edfdata.database.ConsumptionStatus
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.calendar.DailyConsumptionEntity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.NewsFeedFragment
import org.joda.time.LocalDate
import unnamed.CalendarDayClickListener

/**
 * One day cell of a month's grid: its number (days outside the month are hidden, today in bold),
 * greyed out without data, on its status's colour (as the news feed's day rows show it: green
 * under normal, orange normal, red above normal, none otherwise); a day with data selects that
 * date in the news feed.
 */
class CalendarDayViewHolder(
    itemView: View,
    val dateSelectionListener: ICalendarContract.ViewEvent.DateSelection
) : RecyclerView.ViewHolder(itemView) {

    private val dayText: TextView = itemView.findViewById(R.id.calendar_day_text)

    fun bind(rootDate: LocalDate, day: DailyConsumptionEntity, energy: Transco01) {
        val isInMonth = day.date.monthOfYear == rootDate.monthOfYear && day.date.year == rootDate.year
        dayText.visibility = if (isInMonth) View.VISIBLE else View.INVISIBLE
        dayText.text = day.date.dayOfMonth.toString()
        dayText.isSelected = false
        dayText.setTypeface(null, if (day.date == day.today) Typeface.BOLD else Typeface.NORMAL)
        val hasData = day.consumption != ConsumptionStatus.NO_DATA
        dayText.alpha = if (hasData) 1f else NO_DATA_ALPHA
        dayText.setBackgroundColor(ContextCompat.getColor(itemView.context, STATUS_COLORS[day.consumption] ?: android.R.color.transparent))
        dayText.setOnClickListener(if (isInMonth && hasData) CalendarDayClickListener(day, this, energy, dayText) else null)
    }

    companion object {
        @JvmField
        val VIEW_TYPE = 0

        private const val NO_DATA_ALPHA = 0.8f

        private val STATUS_COLORS = mapOf(
            ConsumptionStatus.UNDER_NORMAL to R.color.green,
            ConsumptionStatus.NORMAL to R.color.orange,
            ConsumptionStatus.ABOVE_NORMAL to R.color.red,
        )

        /** A day with data was tapped: the news feed scrolls to that date. */
        @JvmStatic
        fun onDayClicked(day: DailyConsumptionEntity, holder: CalendarDayViewHolder, energy: Transco01, view: TextView) {
            view.isSelected = true
            (holder.dateSelectionListener as? NewsFeedFragment)?.selectCalendarDate(day.date, energy)
        }
    }
}
