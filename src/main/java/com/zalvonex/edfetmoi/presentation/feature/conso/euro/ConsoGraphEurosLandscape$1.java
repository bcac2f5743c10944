/*
 * Takes one entry off the head of both the fragment's items and indexes lists on each call and
 * ignores the value it is given. The label shown therefore depends only on how many labels the
 * chart has already requested, not on which segment is being drawn.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro;

import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels each stacked value with its amount, unit and board name, consuming the pending values in order.
 */
class ConsoGraphEurosLandscape$1 extends ValueFormatter {
    public final ConsoGraphEurosLandscape fragment;

    public ConsoGraphEurosLandscape$1(ConsoGraphEurosLandscape consoGraphEurosLandscape) {
        this.fragment = consoGraphEurosLandscape;
    }

    @Override
    public final String getFormattedValue(float value) {
        String formattedValue = "";
        // Once indexes is empty, the result is an empty string. items must hold at least as many
        // values as indexes. Example: 12.6 with label "€" gives "13 € ", then a line break, then
        // the name.
        if (fragment.indexes.size() != 0) {
            formattedValue = (int) (float) Math.round(((Float) fragment.items.get(ConsoGraphEurosLandscape.DEFAULT_INDEX)).floatValue()) + " " + fragment.label + " \n" + ((ConsoByBoard) fragment.indexes.get(ConsoGraphEurosLandscape.DEFAULT_INDEX)).name;
            fragment.indexes.remove(ConsoGraphEurosLandscape.DEFAULT_INDEX);
            fragment.items.remove(ConsoGraphEurosLandscape.DEFAULT_INDEX);
        }
        return formattedValue;
    }
}
