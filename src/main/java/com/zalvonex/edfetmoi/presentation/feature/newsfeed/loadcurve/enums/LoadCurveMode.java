/*
 * Two load-curve display units, each holding the string resource id of its label, read through
 * textRes or getText.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums;

import androidx.annotation.StringRes;

import com.zalvonex.edfetmoi.R;

public enum LoadCurveMode {
    EUROS(R.string.common_euro),
    KWH(R.string.common_unit_kwh);

    @StringRes public final int textRes;

    LoadCurveMode(@StringRes int textRes) {
        this.textRes = textRes;
    }

    @StringRes
    public final int getText() {
        return textRes;
    }

}
