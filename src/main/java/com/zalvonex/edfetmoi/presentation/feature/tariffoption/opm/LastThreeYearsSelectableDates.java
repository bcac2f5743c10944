/*
 * Material3 date-picker rule that allows any moment up to now and only recent years.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm;

import androidx.compose.material3.SelectableDates;

import java.time.LocalDate;

public final class LastThreeYearsSelectableDates implements SelectableDates {

    public static final LastThreeYearsSelectableDates INSTANCE = new LastThreeYearsSelectableDates();

    @Override
    public boolean isSelectableDate(long utcTimeMillis) {
        // Millisecond instants at or before the current time are selectable, so future dates are
        // blocked.
        return System.currentTimeMillis() >= utcTimeMillis;
    }

    @Override
    public boolean isSelectableYear(int year) {
        // The range is inclusive: for current year Y, years Y-3 through Y pass, which is four
        // years.
        return year >= LocalDate.now().getYear() - 3 && year <= LocalDate.now().getYear();
    }
}
