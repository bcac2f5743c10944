/*
 * Labels chart values with their int part and a degree sign; the cast truncates toward zero, so
 * 21.9 becomes 21.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters;

import com.github.mikephil.charting.formatter.ValueFormatter;

import unnamed.MiscUtils;

public final class TemperaturesValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return MiscUtils.concatIntString((int) value, "°");
    }

}
