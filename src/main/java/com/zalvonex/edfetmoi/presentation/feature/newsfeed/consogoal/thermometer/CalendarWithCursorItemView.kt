/*
 * Styles one month cell of the cursor calendar (a first-letter label, a cursor image and a
 * guideline) from a CalendarItem. Its layout is inflated into it from outside, so
 * setViewProperties only works after inflation.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consogoal.CalendarItem
import com.zalvonex.edfetmoi.domain.data.consogoal.MonthItemState

class CalendarWithCursorItemView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    fun setViewProperties(calendarItem: CalendarItem) {

        val firstLetterTextView = findViewById<TextView>(R.id.calendar_with_cursor_item_first_letter_of_month_text_view)
        firstLetterTextView.text = calendarItem.firstLetterOfMonth
        val cursorImageView = findViewById<ImageView>(R.id.calendar_with_cursor_item_cursor_image_view)
        // A null monthItem throws here; this one state supplies the cursor visibility, the
        // guideline's percent position (its alpha value) and the label colour resource.
        val monthItem: MonthItemState = calendarItem.monthItem!!

        cursorImageView.visibility = monthItem.visibility
        findViewById<Guideline>(R.id.calendar_with_cursor_item_guideline).setGuidelinePercent(monthItem.alpha)
        firstLetterTextView.setTextColor(ContextCompat.getColor(context, monthItem.colorRes))
    }
}
