/*
 * Supplies x-axis labels by truncating each axis value to an int and returning the string at that
 * index of the portrait fragment's entries list.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

class ConsoEcranPortrait$1 extends ValueFormatter {
    public final ConsoEcranPortrait portrait;

    public ConsoEcranPortrait$1(ConsoEcranPortrait portrait) {
        this.portrait = portrait;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        return (String) this.portrait.entries.get((int) value);
    }
}
