/*
 * Builds the text for a price marker on the load-curve bar chart. It formats the number, then
 * appends either the euro string resource or the kWh string resource after a space. The context
 * that supplies those strings comes from ToothpickUtils rather than from the caller.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import android.content.Context;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.domain.usecase.common.FormatDecimalNumberUseCase;

public final class GetLoadCurveBarChartPriceMarkerTextUseCase {

    public String formatPriceMarkerText(Float price, boolean showEuro) {
        // Stays null when price is null, so callers must handle a null marker.
        String finalMarker = null;
        if (price != null) {
            // The value is unboxed only inside the null check, so a null price never reaches
            // floatValue.
            String priceStr = new FormatDecimalNumberUseCase().format(price.floatValue(), "###.#####");
            Context context = ToothpickUtils.getContext();
            // showEuro chooses the unit: true gives the formatted number followed by the euro
            // string, and false gives it followed by the kWh string.
            if (showEuro) {

                finalMarker = priceStr + ' ' + context.getString(R.string.common_euro);
            } else {

                finalMarker = priceStr + ' ' + context.getString(R.string.common_unit_kwh);

            }
        }
        return finalMarker;

    }
}
