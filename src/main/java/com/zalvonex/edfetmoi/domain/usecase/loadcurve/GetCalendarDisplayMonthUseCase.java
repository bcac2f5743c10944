/*
 * Turns a date into a month-and-year label whose first character is upper-cased.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase;

import java.util.Date;

import kotlin.text.StringsKt;

public final class GetCalendarDisplayMonthUseCase {

    public String formatDisplayMonth(Date date) {
        // The formatter is created anew on each call; capitalize changes only the first character.
        return StringsKt.capitalize(new ParseDateToStringUseCase().format("MMMM yyyy", date));
    }
}
