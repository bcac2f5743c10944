/*
 * Pairs each energy type with a normal and a highlight color resource id for the consumption
 * chart. The public final fields and their getters return the same values.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model;

import com.zalvonex.edfetmoi.R;

public enum EnergyFilterType {

	ELECTRICITY(
			R.color.consumption_chart_view_electricity_color,
			R.color.consumption_chart_view_electricity_highlight_color
	),

	GAS(
			R.color.consumption_chart_view_gas_color,
			R.color.consumption_chart_view_gas_highlight_color
	);

	public final int colorRes;
	public final int highlightColorRes;

	/**
	 * Both arguments are color resource ids, not resolved colors; they must be resolved through a
	 * Context before drawing.
	 */
	EnergyFilterType(int colorRes, int highlightColorRes) {
		this.colorRes = colorRes;
		this.highlightColorRes = highlightColorRes;
	}

	public int getColorRes() {
		return colorRes;
	}

	public int getHighlightColorRes() {
		return highlightColorRes;
	}
}
