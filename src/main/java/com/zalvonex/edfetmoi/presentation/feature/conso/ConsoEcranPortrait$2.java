/*
 * Builds the value label drawn on each bar of the portrait chart: the bar value minus the
 * fragment's floatValue offset, then the unit. " TTC*" is added for any unit other than an exact
 * "kWh", and on phones the bar's month label from entries follows.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class ConsoEcranPortrait$2 extends DefaultValueFormatter {
    public final ConsoEcranPortrait portrait;

    public ConsoEcranPortrait$2(ConsoEcranPortrait portrait) {
        // Zero decimal digits for the inherited formatting.
        super(0);
        this.portrait = portrait;
    }

    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                          ViewPortHandler viewPortHandler) {
        // Each side is truncated first: value 150.8 with floatValue 30.6 gives 150 - 30 = 120, and
        // a negative result leaves the bar unlabelled.
        int nonZeroIndex = (int) value - (int) this.portrait.floatValue;
        if (nonZeroIndex < 0) {
            return "";
        }

        if (this.portrait.label.equals("kWh")) {
            if (UIHelpers.isTablet()) {
                return nonZeroIndex + " " + this.portrait.label;
            } else {
                return nonZeroIndex + " " + this.portrait.label
                        + this.portrait.entries.get((int) entry.getX());
            }
        } else {
            if (UIHelpers.isTablet()) {
                return nonZeroIndex + " " + this.portrait.label + " TTC*";
            } else {
                return nonZeroIndex + " " + this.portrait.label + " TTC*"
                        + this.portrait.entries.get((int) entry.getX());
            }
        }
    }
}
