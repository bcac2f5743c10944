/*
 * A LinearLayout row showing a year in tv_year; setHighlighted toggles v_year_highlight and the
 * text color, and getYear parses that text back.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


public final class CalendarYearItem extends LinearLayout {

    /**
     * Both child views must already exist in this row, since each call looks them up again.
     */
    public final void setHighlighted(boolean highlighted) {
        if (highlighted) {
            this.findViewById(com.zalvonex.edfetmoi.R.id.v_year_highlight).setVisibility(View.VISIBLE);
            ((TextView) this.findViewById(com.zalvonex.edfetmoi.R.id.tv_year)).setTextColor(ContextCompat.getColor(this.getContext(), com.zalvonex.edfetmoi.android.resources.R.color.catalina_blue));
        } else {
            // INVISIBLE rather than GONE keeps the highlight's space, so the layout does not shift
            // when toggled.
            this.findViewById(com.zalvonex.edfetmoi.R.id.v_year_highlight).setVisibility(View.INVISIBLE);
            ((TextView) this.findViewById(com.zalvonex.edfetmoi.R.id.tv_year)).setTextColor(ContextCompat.getColor(this.getContext(), com.zalvonex.edfetmoi.android.resources.R.color.rolling_stone));
        }
    }

    public final int getYear() {
        // Text "12" gives 12; empty or non-numeric text throws NumberFormatException.
        return Integer.parseInt(((TextView) this.findViewById(com.zalvonex.edfetmoi.R.id.tv_year)).getText().toString());
    }

    public CalendarYearItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
