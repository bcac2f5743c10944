/*
 * Lays out one CalendarWithCursorItemView per month, January to December, in a row, each marked
 * passed, current or future against currentMonth. init builds the labels, the items for today's
 * month and the child views. setDate rebuilds the items for another month and restyles the
 * existing children by index, so items and children must stay in the same order.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.dimen
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.domain.data.consogoal.CalendarItem
import com.zalvonex.edfetmoi.domain.data.consogoal.MonthItemState

import java.text.DateFormatSymbols

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Months

class CalendarWithCursorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private var currentMonth: Months
    /**
     * Short names come from the default locale; the first letter of each is uppercased with
     * GlobalConstants.LOCALE below.
     */
    private val shortMonthNames: Array<String> = DateFormatSymbols().shortMonths
    private val monthLabels = ArrayList<Pair<Months, String /* first letter of the month */>>()
    private val items = ArrayList<CalendarItem>()

    init {
        val today = DateTime()
        // Month of year, 1 to 12, of the current instant in the default time zone.
        currentMonth = Months.months(today.chronology.monthOfYear().get(today.millis))

        (1..12).forEach { monthNb ->
            monthLabels.add(
            Months.months(monthNb) to shortMonthNames[monthNb - 1].take(1).uppercase(GlobalConstants.LOCALE)
            )
        }

        orientation = HORIZONTAL

        buildItems()

        items.forEach {
            val calendarWithCursorItemView = CalendarWithCursorItemView(context, null, 0)
            View.inflate(context, R.layout.item_conso_goal_calendar_with_cursor, calendarWithCursorItemView)
            // Zero width with weight 1 splits the row equally among the twelve cells, each
            // bottom-aligned with the same margin on both sides.
            val layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.setMargins(
                    calendarWithCursorItemView.resources.getDimensionPixelOffset(dimen.conso_goal_calendar_item_margin),
                    0,
                    calendarWithCursorItemView.resources.getDimensionPixelOffset(dimen.conso_goal_calendar_item_margin),
                    0
            )
            calendarWithCursorItemView.layoutParams = layoutParams
            // In the layout preview a placeholder "@" cell in CURRENT state is shown instead of
            // the real item.
            if (calendarWithCursorItemView.isInEditMode) {
                calendarWithCursorItemView.setViewProperties(CalendarItem("@", MonthItemState.CURRENT))
            } else {
                calendarWithCursorItemView.setViewProperties(it)
            }
            addView(calendarWithCursorItemView)
        }

        // set current date in edit mode
        if (isInEditMode)
            setDate(LocalDate()) // builds items with the current date + updates the views
    }

    private fun buildItems() {
        monthLabels.forEach { (month, monthLabel) ->
            items.add(CalendarItem(
                    firstLetterOfMonth = monthLabel,
                    monthItem = when {
                        // Months compares by month count, so with currentMonth 3 January and
                        // February are PASSED, March CURRENT and April to December FUTURE.
                        month < currentMonth -> MonthItemState.PASSED
                        month == currentMonth -> MonthItemState.CURRENT
                        else -> MonthItemState.FUTURE
                    }
            ))
        }
    }

    /**
     * TO BE CALLED AFTER INFLATION
     */
    fun setDate(date: LocalDate) {
        // Only the month of the date is used; year and day are ignored.
        currentMonth = Months.months(date.monthOfYear)
        items.clear()
        buildItems()
        // Items are rebuilt in January-to-December order, matching the order children were added
        // in init, so item i styles child i.
        items.withIndex().forEach { (index, item) ->
            val childAt = getChildAt(index)
            (childAt as CalendarWithCursorItemView).setViewProperties(item)
        }
    }
}
