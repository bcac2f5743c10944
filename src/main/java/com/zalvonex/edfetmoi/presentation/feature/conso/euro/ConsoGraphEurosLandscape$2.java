/*
 * Chart-wide value formatter that subtracts the fragment's floatValue offset from each bar value,
 * hides bars that fall below it, and appends the bar's x label from the fragment's entries list.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import com.zalvonex.edfetmoi.android.resources.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class ConsoGraphEurosLandscape$2 extends DefaultValueFormatter {
    public final ConsoGraphEurosLandscape fragment;

    public ConsoGraphEurosLandscape$2(ConsoGraphEurosLandscape consoGraphEurosLandscape) {
        // Passing 0 to the parent asks DefaultValueFormatter for zero decimal digits.
        super(0);
        this.fragment = consoGraphEurosLandscape;
    }

    @Override
    public final String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Both sides are truncated before subtracting. Example: value 250.7 and floatValue 30.4
        // give 250 - 30 = 220. A value of 20 gives -10, so that bar gets no label.
        int amount = (int) value - (int) fragment.floatValue;
        if (amount < 0) {
            return "";
        }
        // Only the unit "kWh" uses number_unite. Any other label, including the "€" set by the
        // landscape fragment, uses number_unite_ttc.
        if (fragment.label.equalsIgnoreCase("kWh")) {
            StringBuilder sb = new StringBuilder();
            sb.append(fragment.mActivity.getString(R.string.number_unite, Integer.valueOf(amount), fragment.label));
            // entry.getX() is truncated to an int and used as the index into entries, so every
            // bar's x must be a valid position in that list.
            sb.append(fragment.entries.get((int) entry.getX()));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(fragment.mActivity.getString(R.string.number_unite_ttc, Integer.valueOf(amount), fragment.label));
        sb2.append(fragment.entries.get((int) entry.getX()));
        return sb2.toString();
    }
}
